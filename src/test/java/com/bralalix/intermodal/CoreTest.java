/*
 * Exercises the HTTP client against the stub server, the SQLite helper, MCUtils' number and input
 * rules, and HandleBackUtil. The post helper sends a form request through OkGo and records, for
 * the reply, whether the callback ran on the main looper and then either the reply's data or its
 * exception, and each test reads those two slots. Posts within one test share the client's
 * session, so a sign-in post carries into later calls.
 */
package com.bralalix.intermodal;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bralalix.intermodal.db.DBGame;
import com.bralalix.intermodal.db.DBUser;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.interfaces.HandleBackInterface;
import com.bralalix.intermodal.tools.HandleBackUtil;
import com.bralalix.intermodal.tools.MCUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The HTTP layer against the stub server, the local DB, and the rules the screens rest on. */
public class CoreTest extends AppTest {

    /** Posts to url and collects what reaches the callback, and on which thread. */
    private List<Object> post(String url, String... params) {
        final List<Object> got = new ArrayList<>();
        com.bralalix.intermodal.http.okgo.request.PostRequest<McResponse<JsonObject>> request = OkGo.post(url);
        // Params are read two at a time as name, value pairs, so callers must pass an even count.
        for (int i = 0; i < params.length; i += 2) {
            request.params(params[i], params[i + 1]);
        }
        request.execute(new JsonCallback<McResponse<JsonObject>>() {
            @Override
            public void onSuccess(Response<McResponse<JsonObject>> response) {
                // The thread flag goes first and the payload second, so callers read index 0 for
                // the thread and index 1 for the data or the error.
                got.add(Looper.myLooper() == Looper.getMainLooper());
                got.add(response.body().data);
            }

            @Override
            public void onError(Response<McResponse<JsonObject>> response) {
                got.add(Looper.myLooper() == Looper.getMainLooper());
                // On a refused call the exception's message carries the server's reason, which the
                // tests compare directly.
                got.add(response.getException());
            }
        });
        // Settling lets the reply reach a callback before the list is returned; without it the
        // list could still be empty.
        Idle.settle();
        return got;
    }

    @Test
    public void repliesReachTheCallbacksOnTheMainThread() {
        List<Object> ok = post(HttpCom.GAME_DETAIL, "game_id", "2");
        assertEquals(true, ok.get(0));
        assertEquals("三国霸业", ((JsonObject) ok.get(1)).get("game_name").getAsString());

        List<Object> refused = post(HttpCom.ACCOUNT_LOGIN, "account", "player01", "password", "nope");
        assertEquals(true, refused.get(0));
        assertEquals("密码错误", ((Throwable) refused.get(1)).getMessage());

        // Nothing listens on loopback port 1, so the call fails with an IOException, which MCUtils
        // maps to its generic network message.
        List<Object> down = post("http://127.0.0.1:1/app/game/getdetail");
        assertTrue(down.get(1) instanceof java.io.IOException);
        assertEquals("网络异常，请稍候再试", MCUtils.getErrorString(Response.error((Throwable) down.get(1))));
    }

    @Test
    public void theSessionCookieOfASignInGoesWithLaterCalls() {
        // Without a session the server refuses user info. After the login post, the client sends
        // the session cookie, so the same call returns the seed user's nickname.
        assertEquals("请先登录", ((Throwable) post(HttpCom.GET_USER_INFO).get(1)).getMessage());
        post(HttpCom.ACCOUNT_LOGIN, "account", "player01", "password", "123456");
        assertEquals("玩家一号", ((JsonObject) post(HttpCom.GET_USER_INFO).get(1)).get("nickname").getAsString());
    }

    @Test
    public void theDbKeepsOneUserAndUpdatesAGameInPlace() {
        // addUser keeps a single signed-in row: after b is added, getUser returns b, and
        // deleteLoginUser leaves none.
        DBUser a = new DBUser();
        a.id = "1";
        a.account = "a";
        SQLiteDbHelper.addUser(a);
        DBUser b = new DBUser();
        b.id = "2";
        b.account = "b";
        SQLiteDbHelper.addUser(b);
        assertEquals("b", SQLiteDbHelper.getUser().account);
        SQLiteDbHelper.deleteLoginUser();
        assertNull(SQLiteDbHelper.getUser());

        DBGame game = new DBGame();
        game.id = "7";
        game.url = "u";
        SQLiteDbHelper.addGame(game);
        // Adding the same id again updates the row in place, so the changed status and package
        // name read back from getGame.
        game.status = 2;
        game.packageName = "com.example.p";
        SQLiteDbHelper.addGame(game);
        assertEquals(2, SQLiteDbHelper.getGame("7").status);
        assertEquals("com.example.p", SQLiteDbHelper.getGame("7").packageName);
        SQLiteDbHelper.deleteGame("7");
        assertNull(SQLiteDbHelper.getGame("7"));
    }

    @Test
    public void discountRatioAndShareRules() {
        // These cases pin the limits: 9.9 can be discounted, but 10, 0, empty and non-numeric text
        // cannot. getPercentage(4, 1) gives 25, a zero total gives 0 instead of failing, and
        // format2 rounds 1.499 to 1.50.
        assertTrue(MCUtils.canDiscount("9.9"));
        assertFalse(MCUtils.canDiscount("10"));
        assertFalse(MCUtils.canDiscount("0"));
        assertFalse(MCUtils.canDiscount(""));
        assertFalse(MCUtils.canDiscount("abc"));
        assertTrue(MCUtils.canRatio("10"));
        assertFalse(MCUtils.canRatio("0"));
        assertEquals("25", MCUtils.getPercentage(4, 1));
        assertEquals("0", MCUtils.getPercentage(0, 0));
        assertEquals("1.50", MCUtils.format2(1.499));
    }

    @Test
    public void inputFiltersDropSpacesAndKeepTheLimit() {
        EditText free = new EditText(RuntimeEnvironment.getApplication());
        // A limit of 0 sets no length cap, so all 16 letters stay once the spaces are dropped; a
        // limit of 3 keeps only abc from "a b c d".
        MCUtils.setEditNoInputSpace(free, 0);
        free.setText("a b c d e f g h i j k l m n o p");
        assertEquals("abcdefghijklmnop", free.getText().toString());
        EditText limited = new EditText(RuntimeEnvironment.getApplication());
        MCUtils.setEditNoInputSpace(limited, 3);
        limited.setText("a b c d");
        assertEquals("abc", limited.getText().toString());
    }

    /**
     * A fragment that takes every back press and counts it, used to see that HandleBackUtil asks
     * the fragment first.
     */
    public static class BackFragment extends Fragment implements HandleBackInterface {
        int pressed;

        @Override
        public View onCreateView(android.view.LayoutInflater i, android.view.ViewGroup c, android.os.Bundle b) {
            return new View(getContext());
        }

        @Override
        public boolean onBackPressed() {
            // The pre-increment makes the first press return true and leaves pressed at 1.
            return ++pressed > 0;
        }
    }

    @Test
    public void theBackPressGoesFirstToAFragmentThatTakesIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // With no fragment the press is not taken. commitNow attaches the fragment at once, so the
        // next press goes to it exactly once.
        assertFalse(HandleBackUtil.handleBackPress(activity));
        BackFragment fragment = new BackFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertTrue(HandleBackUtil.handleBackPress(activity));
        assertEquals(1, fragment.pressed);
        assertSame(activity, fragment.getActivity());
    }
}
