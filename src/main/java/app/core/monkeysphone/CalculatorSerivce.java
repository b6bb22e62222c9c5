/*
 * Floating overlay service that shows a CalculatorView sized from the screen, with a close button
 * that stops the service.
 */
package app.core.monkeysphone;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import app.util2.AppUtils;

public class CalculatorSerivce extends FloatingViewService {

    public static void start(final Context context) {
        // Returns without starting anything when the overlay permission check fails, so the caller
        // sees no error.
        if (!FloatingViewService.checkOverlayPermission(context)) {
            return;
        }

        Intent serviceIntent = new Intent(context, CalculatorSerivce.class);
        context.startService(serviceIntent);
    }

    @Override
    protected View createView() {
        return new CalculatorView(this);
    }

    @Override
    protected void setupView(View view) {
        view.findViewById(R.id.calculator_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopSelf();
            }
        });
    }

    @Override
    protected int getViewHeight(WindowManager manager) {
        // Screen height divided by 1.15, truncated to int; e.g. a 2300 px tall screen gives 2000.
        return (int) (AppUtils.getScreenHeight(manager) / 1.15f);
    }

    @Override
    protected int getViewWidth(WindowManager manager) {
        // Screen width divided by 2.5, truncated; e.g. 1080 px wide gives 432.
        return (int) (AppUtils.getScreenWidth(manager) / 2.5f);
    }
}
