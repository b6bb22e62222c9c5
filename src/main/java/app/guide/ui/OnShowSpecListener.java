package app.guide.ui;

/** class ServiceListAdapter - 상세보기 클릭 리스너 @property onShow 클릭 시 실행 함수 */
public interface OnShowSpecListener {
    /**
     * Receives the psIdx and psName of the plan whose details were requested.
     */
    void onShow(String idx, String name);
}
