package app.card;

/**
 * {@code CardSelectDialog}에 의존성을 주입하는 인터페이스입니다.
 *
 * @see CardSelectDialog
 */
public interface FragmentInjector {

    /**
     * Called from BaseDialog.inject after it casts the instance to CardSelectDialog.
     */
    void inject(CardSelectDialog fragment);

}
