package app.card;

/**
 * CardInfoFragment에 의존성을 주입하는 인터페이스입니다.
 */
public interface FragmentComponent {

    /**
     * Called from InjectableDialogFragment.inject, at most once per instance.
     */
    void inject(CardInfoFragment fragment);


}
