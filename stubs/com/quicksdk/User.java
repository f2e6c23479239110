package com.quicksdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for the channel SDK's sign-in: a dialog asks for the account name (the field has the
 * id android.R.id.edit), and the login notifier gets a user made from it with a fresh token.
 */
public class User {
    private static final User instance = new User();

    public GameRoleInfo gameRoleInfo;
    public boolean isCreateRole;

    public static User getInstance() {
        return instance;
    }

    public void login(Activity activity) {
        EditText account = new EditText(activity);
        account.setId(android.R.id.edit);
        new AlertDialog.Builder(activity)
                .setTitle("Login")
                .setView(account)
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> {
                    String name = account.getText().toString().trim();
                    if (name.isEmpty()) {
                        QuickSDK.getInstance().loginNotifier.onFailed("empty account", "-1");
                        return;
                    }
                    // Here the uid is derived from the typed name, so the same name always gives
                    // the same uid; in the QuickSDK library the uid and token come from the
                    // channel's own account system.
                    String uid = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString();
                    QuickSDK.getInstance().loginNotifier.onSuccess(new UserInfo(uid, name, UUID.randomUUID().toString()));
                })
                .setNegativeButton("Cancel", (dialog, which) -> QuickSDK.getInstance().loginNotifier.onCancel())
                .show();
    }

    public void logout(Activity activity) {
        QuickSDK.getInstance().logoutNotifier.onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreate) {
        gameRoleInfo = roleInfo;
        isCreateRole = isCreate;
    }
}
