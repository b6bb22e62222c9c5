/*
 * Static setter that stores the BadgeStore in MainActivity's package-visible noticeRepo field.
 */
package sjw.core.monkeysphone.ui.screen.main;

import app.usage.BadgeStore;

public abstract class MainActivityInjector {

  public static void injectBadgeRepository(MainActivity instance, BadgeStore badgeRepository) {
    instance.noticeRepo = badgeRepository;
  }
}
