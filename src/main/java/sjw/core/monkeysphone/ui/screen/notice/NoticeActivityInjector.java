/*
 * Static setter that puts the BadgeStore into NoticeActivity's package-visible badgeRepository
 * field.
 */
package sjw.core.monkeysphone.ui.screen.notice;

import app.usage.BadgeStore;

public abstract class NoticeActivityInjector {

  public static void injectBadgeRepository(NoticeActivity instance, BadgeStore badgeRepository) {
    instance.badgeRepository = badgeRepository;
  }
}
