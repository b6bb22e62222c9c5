package app.listener;

import app.plan4.PlanDetail;

/**
 * PlanDetail 이벤트 리스너 인터페이스
 */
public interface EventListener {
  /**
   * @param event 전달되는 이벤트
   */
  void onEvent(PlanDetail event);
}
