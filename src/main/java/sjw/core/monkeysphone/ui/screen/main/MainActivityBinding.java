package sjw.core.monkeysphone.ui.screen.main;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding of layout activity_main: the header buttons, the body (content) and the bottom-sheet menu.
 */
public final class MainActivityBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final Button menuButton;
    public final Button resetButton;
    public final MainContentBinding content;
    public final LinearLayout bottomSheet;
    public final Button menuPassword;
    public final Button menuLogout;

    private MainActivityBinding(CoordinatorLayout rootView, Button menuButton, Button resetButton,
            MainContentBinding content, LinearLayout bottomSheet, Button menuPassword, Button menuLogout) {
        this.rootView = rootView;
        this.menuButton = menuButton;
        this.resetButton = resetButton;
        this.content = content;
        this.bottomSheet = bottomSheet;
        this.menuPassword = menuPassword;
        this.menuLogout = menuLogout;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static MainActivityBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    public static MainActivityBinding bind(View root) {
        // Leaving the block early keeps id at the first view that is missing.
        int id;
        missingId: {
            id = R.id.menu_button;
            Button menuButton = ViewBindings.findChildViewById(root, id);
            if (menuButton == null) {
                break missingId;
            }
            id = R.id.reset_button;
            Button resetButton = ViewBindings.findChildViewById(root, id);
            if (resetButton == null) {
                break missingId;
            }
            id = R.id.content;
            View content = ViewBindings.findChildViewById(root, id);
            if (content == null) {
                break missingId;
            }
            MainContentBinding contentBinding = MainContentBinding.bind(content);
            id = R.id.bottom_sheet;
            LinearLayout bottomSheet = ViewBindings.findChildViewById(root, id);
            if (bottomSheet == null) {
                break missingId;
            }
            id = R.id.menu_password;
            Button menuPassword = ViewBindings.findChildViewById(root, id);
            if (menuPassword == null) {
                break missingId;
            }
            id = R.id.menu_logout;
            Button menuLogout = ViewBindings.findChildViewById(root, id);
            if (menuLogout == null) {
                break missingId;
            }
            return new MainActivityBinding((CoordinatorLayout) root, menuButton, resetButton, contentBinding,
                    bottomSheet, menuPassword, menuLogout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
