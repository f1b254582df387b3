/*
 * Checks the login screen and the forgot-password flow through Robolectric, using the login,
 * dialog and navigation helpers inherited from AppTest. A correct password leads to the main
 * activity with the feed in its container, and the stored token and reporting-officer flag are
 * read back through ReadPref. An empty username, an empty password and a wrong password each leave
 * a message dialog, start no activity and store no login. The forgot-password path goes through
 * the username, code and new-password screens, and each screen refuses empty or mismatched input
 * before it hands on to the next.
 */
package alrevel.vconnect;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import alrevel.vconnect.Activity.LoginActivity;
import alrevel.vconnect.Activity.MainActivity;
import alrevel.vconnect.Activity.SendCodeActivity;
import alrevel.vconnect.Activity.SendUserNameActivity;
import alrevel.vconnect.Activity.SetPasswordActivity;
import alrevel.vconnect.Fragment.FragmentFeeds;
import alrevel.vconnect.Utils.Prefs.ReadPref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The login screen and the forgot-password screens that lead back to it. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTest {

    @Test
    public void rightPasswordStoresTheLoginAndOpensTheFeed() {
        MainActivity main = login("meera", "Meera@123");
        // The feed fragment is attached only after the login reply comes back, so the test waits
        // on the container instead of checking it at once.
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FragmentFeeds);
        ReadPref readPref = new ReadPref(main);
        // The token read back must be exactly the one this account receives; NetworkTest uses the
        // same value as a ready-made token for this user.
        assertEquals("c1d-meera-d4410c", readPref.getTokenData());
        // "0" is the flag for a user who is no reporting officer; MainScreenTest relies on the
        // same account to get the own-chart attendance screen.
        assertEquals("0", readPref.getisRo());
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefusedWithTheirMessages() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Both fields are empty on the first click, so the username check is the one that fires;
        // the password check is reached only once a username is set.
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("Please enter the Username to proceed", dialogMessage());

        login.loginBinding.edUsername.setText("meera");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("Please enter the Password to proceed", dialogMessage());

        login.loginBinding.edPassword.setText("wrong");
        login.findViewById(R.id.btnLogin).performClick();
        // A wrong password needs a server round trip, and until it ends the last empty-field
        // message is still showing, so the wait keys on that text changing.
        waitFor(() -> !dialogMessage().startsWith("Please enter"));
        assertEquals("Invalid user name or password", dialogMessage());
        // With no started activity and an empty stored login, the refusal left the user on the
        // login screen and saved nothing.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", new ReadPref(login).getLoginData());
    }

    @Test
    public void forgotPasswordLeadsThroughItsThreeScreensBackToLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.txtForgot).performClick();
        SendUserNameActivity userName = next(login, SendUserNameActivity.class);
        // An empty submit must show the message and stay on this screen; next() is called only
        // after the filled submit.
        userName.findViewById(R.id.btnSendUsername).performClick();
        assertEquals("Please enter the Username to proceed", dialogMessage());
        userName.userNameBinding.edUserName.setText("meera");
        userName.findViewById(R.id.btnSendUsername).performClick();

        SendCodeActivity code = next(userName, SendCodeActivity.class);
        code.findViewById(R.id.btnSubmitCode).performClick();
        assertEquals("Please enter the Code to proceed", dialogMessage());
        code.codeBinding.edCode.setText("1234");
        code.findViewById(R.id.btnSubmitCode).performClick();

        SetPasswordActivity password = next(code, SetPasswordActivity.class);
        EditText newPassword = password.passwordBinding.edNewPassword;
        EditText confirm = password.passwordBinding.edConfirmPassword;
        // "short" has five characters, below the length rule, so the new-password check fails
        // first; the confirm field is checked only once the new one passes.
        newPassword.setText("short");
        password.findViewById(R.id.btnSubmitPassword).performClick();
        assertEquals("New password length should be more than six characters", dialogMessage());
        newPassword.setText("longer123");
        confirm.setText("short");
        password.findViewById(R.id.btnSubmitPassword).performClick();
        assertEquals("Confirm password length should be more than six characters", dialogMessage());
        // Both fields now pass the length rule, so only the equality check is left to fail.
        confirm.setText("other1234");
        password.findViewById(R.id.btnSubmitPassword).performClick();
        assertEquals("New password and Confirm password should be same", dialogMessage());
        confirm.setText("longer123");
        password.findViewById(R.id.btnSubmitPassword).performClick();
        // Two equal nine-character passwords end the flow by starting the login screen again.
        next(password, LoginActivity.class);
    }
}
