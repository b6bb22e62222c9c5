package app.valsano;

/**
 * This is a callback that receives the ValsaNoFragment when an event fires.
 */
public interface ActionCallback {
	void onEvent(ValsaNoFragment viewModel);
}
