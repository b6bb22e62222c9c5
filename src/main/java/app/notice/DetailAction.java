/*
 * Single-method callback that performs its work against a MobileDetailActivity.
 */
package app.notice;

import sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailActivity;

public interface DetailAction {
   void apply(MobileDetailActivity activity);
}
