/*
 * Checks that the 我的 tab shows the logged-in user's name right after login and after a fresh
 * start, and that it falls back to the login label once the server no longer accepts the saved
 * token. mineTab() clears the in-memory user every time, so any name shown afterwards has to come
 * from the saved login.
 */
package com.fenmevik.component.mine.mvp.mine;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.login.LoginActivity;
import com.veldazo.cangnan.AppTestBase;

import org.junit.Test;

import static com.fenmevik.component.mine.mvp.login.LoginActivityTest.logIn;
import static com.fenmevik.component.mine.mvp.login.LoginActivityTest.open;
import static org.junit.Assert.assertEquals;

public class MineFragmentTest extends AppTestBase {

    /** The name on the 我的 tab of a newly started app. */
    private static TextView mineTab() {
        UserInfoContainer.setPeople(null);
        ViewPager pager = open(ARouter.getInstance().build("/app/main_activity"), MainActivity.class).findViewById(com.veldazo.cangnan.R.id.view_pager);
        // Pager item 3 is the 我的 tab.
        pager.setCurrentItem(3);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(3).getView().findViewById(R.id.mine_name);
    }

    @Test
    public void showsTheUserAfterLoginAndAfterARestart() {
        TextView name = mineTab();
        assertEquals("登录", name.getText().toString());
        ((android.view.View) name.getParent()).performClick();
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        logIn("13800000001", "123456");
        // The same view updates in place after the login page finishes.
        waitFor(() -> "苍农读者".equals(name.getText().toString()));

        TextView again = mineTab();
        waitFor(() -> "苍农读者".equals(again.getText().toString()));

        // Once the token is removed from the store's first user, the next start is expected to
        // clear the saved token to empty and show the login label again.
        server.store.area("mine").getAsJsonArray("users").get(0).getAsJsonObject().remove("token");
        TextView refused = mineTab();
        waitFor(() -> UserConfigUtil.getToken().isEmpty());
        assertEquals("登录", refused.getText().toString());
    }
}
