/*
 * Contract for navigating between fragments, reacting to menu choices, showing messages and
 * logout.
 */
package alrevel.vconnect.Interface;

import android.os.Bundle;

public interface INavigator {
    void navigate(int fragmentId, int direction, Bundle extras);
    void isMenuClick(int which_clicked);
    void showMessage(String message);
    void islogout(boolean flag);
}
