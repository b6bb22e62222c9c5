package app.guide.ui;

/** class ServiceListAdapter - 이벤트 버튼 터치 리스너 @property onClick 이벤트 버튼 클릭시 실행 함수 */
public interface OnEventButtonClickListener {
    /**
     * Receives the psIdx of the tapped event button.
     */
    void onClick(String item);
}
