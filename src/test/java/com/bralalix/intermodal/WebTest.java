/*
 * Robolectric tests for web pages opened with an auth code, and for the profile and account
 * screens. Auth pages are opened through MCUtils.getAuthCode from a bare Activity. Their WebView
 * is found by walking the view tree, and page() fetches the same URL over HTTP, so the test can
 * read what the server serves for it. The xgsdk JavaScript bridge is called by reflection from a
 * separate thread, as a page's script reaches it. The account tests type into forms, click, and
 * then read the changed user from server.
 */
package com.bralalix.intermodal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bralalix.intermodal.bean.UserInfoBean;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.tools.Constant;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.AuthenticationActivity;
import com.bralalix.intermodal.ui.activity.BindMailActivity;
import com.bralalix.intermodal.ui.activity.BindPhoneActivity;
import com.bralalix.intermodal.ui.activity.EditAddressActivity;
import com.bralalix.intermodal.ui.activity.GameDetActivity;
import com.bralalix.intermodal.ui.activity.MyAddressActivity;
import com.bralalix.intermodal.ui.activity.SettingNickname;
import com.bralalix.intermodal.ui.activity.UserInfoActivity;
import com.bralalix.intermodal.ui.activity.WebViewActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebTest extends AppTest {

    /** What a page shows, fetched as the web view fetches it. */
    static String page(String url) throws Exception {
        // The \A delimiter matches only at the start of the input, so next() returns the whole
        // response body as one token. An empty body makes next() throw NoSuchElementException.
        try (Scanner s = new Scanner(new URL(url).openStream(), "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null when the tree has
     * none.
     */
    static WebView webView(View root) {
        if (root instanceof WebView) {
            return (WebView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) root).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    /** Calls the xgsdk bridge as a page's script does: on the WebView's own thread, not the main one. */
    static void call(Object bridge, String name, String... args) throws Exception {
        // Each bridge method is looked up with one String parameter per argument. A method that
        // takes other parameter types is not found, and getMethod throws NoSuchMethodException.
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        java.lang.reflect.Method m = bridge.getClass().getMethod(name, types);
        m.setAccessible(true);
        // A one-slot array carries an exception out of the lambda, because the lambda can only
        // capture effectively final locals.
        Exception[] failed = new Exception[1];
        Thread script = new Thread(() -> {
            try {
                m.invoke(bridge, (Object[]) args);
            } catch (Exception e) {
                // A failure inside the bridge method arrives wrapped in InvocationTargetException
                // and is rethrown in that form.
                failed[0] = e;
            }
        });
        script.start();
        // join waits for the call to finish, so the failure check and the test's next steps come
        // after it.
        script.join();
        if (failed[0] != null) {
            throw failed[0];
        }
    }

    /** Opens url with an auth code as the my-tab entries do, and returns the web screen's Intent. */
    private Intent authPage(String url) {
        // A bare Activity is the starting screen. Idle.settle lets the auth code request finish
        // before the started Intent is read.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MCUtils.getAuthCode(host, url);
        Idle.settle();
        return nextActivity(host);
    }

    @Test
    public void aGuestAskingForAnAuthPageSignsInFirst() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Without signIn, asking for an auth page opens the login screen instead.
        MCUtils.getAuthCode(host, HttpCom.POINT_URL);
        assertEquals("LoginAccountActivity", nextScreen(host));
    }

    @Test
    public void anAuthPageShowsTheUsersData() throws Exception {
        signIn("player01", "123456");
        Intent intent = authPage(HttpCom.POINT_URL);
        String url = intent.getStringExtra("url");
        // The url extra is the page URL with the auth code added as an auth_code query parameter.
        assertTrue(url.startsWith(HttpCom.POINT_URL + "?auth_code="));
        WebViewActivity web = open(WebViewActivity.class, intent);
        assertEquals(url, shadowOf(webView(web.getWindow().getDecorView())).getLastLoadedUrl());
        // The loaded WebView must have mixed content set to never allowed.
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView(web.getWindow().getDecorView()).getSettings().getMixedContentMode());
        // Fetching the same URL shows player01's points, while a forged code gets the sign-in
        // message.
        assertTrue(page(url).contains("我的积分：300"));
        assertTrue(page(HttpCom.POINT_URL + "?auth_code=forged").contains("请先登录"));
    }

    @Test
    public void anH5GameOpensFullScreenForTheUser() throws Exception {
        // DOWN_BTN_STATUS 1 makes btn_dowm open game 3 as an H5 game, with hide_title set and a
        // URL that starts with OPEN_H5_GAME followed by "3/pid/0?auth_code=".
        Constant.DOWN_BTN_STATUS = 1;
        signIn("player01", "123456");
        GameDetActivity det = open(GameDetActivity.class, new Intent(RuntimeEnvironment.getApplication(), GameDetActivity.class).putExtra("game_id", "3"));
        click(det, R.id.btn_dowm);
        Intent game = nextActivity(det);
        assertTrue(game.getBooleanExtra("hide_title", false));
        assertTrue(game.getStringExtra("url").startsWith(HttpCom.OPEN_H5_GAME + "3/pid/0?auth_code="));
        assertTrue(page(game.getStringExtra("url")).contains("H5游戏已启动，玩家：玩家一号"));
    }

    @Test
    public void thePagesCallTheAppThroughItsBridge() throws Exception {
        signIn("player01", "123456");
        WebViewActivity web = open(WebViewActivity.class, authPage(HttpCom.POINT_URL));
        Object bridge = shadowOf(webView(web.getWindow().getDecorView())).getJavascriptInterface("xgsdk");
        // Each bridge call is checked by what it leaves behind. toBindPhone opens
        // BindPhoneActivity, toGameDetail passes its id as a string extra, shareFriends shows a
        // popup, and finishPage finishes the web screen.
        call(bridge, "toBindPhone");
        assertEquals("BindPhoneActivity", nextScreen(web));
        call(bridge, "toGameDetail", "2");
        Intent game = nextActivity(web);
        assertEquals("2", game.getStringExtra("game_id"));
        call(bridge, "shareFriends", "标题", "内容", "http://example.com/a", "http://example.com/i.png");
        Idle.settle();
        assertTrue(popup().isShowing());
        call(bridge, "finishPage");
        Idle.settle();
        assertTrue(web.isFinishing());
    }

    @Test
    public void profileHeadImageAndNickname() throws Exception {
        signIn("player01", "123456");
        UserInfoActivity info = open(UserInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("isChangeHeadImg", true));
        assertEquals("玩家一号", text(info, R.id.tv_nickname));
        // With isChangeHeadImg set to true, the screen starts the picker at once, so its next
        // Intent is ACTION_PICK.
        Intent pick = nextActivity(info);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A 300 by 300 PNG written to the cache folder is returned as the picked image. After
        // settling, the server must hold a head image under /img/upload/head1_.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Idle.settle();
        assertTrue(server.user("1").get("head_img").getAsString().contains("/img/upload/head1_"));

        click(info, R.id.btn_nickname);
        SettingNickname nick = open(SettingNickname.class, nextActivity(info));
        type(nick, R.id.edt_nickname, "新名字");
        click(nick, R.id.btn_ok);
        assertEquals("新名字", server.user("1").get("nickname").getAsString());
    }

    @Test
    public void bindAPhoneButNotWithAWrongCode() {
        signIn("player02", "654321");
        // The phone is blanked on the server, so the assertions can tell a rejected bind, which
        // leaves "", from an accepted one.
        server.user("2").addProperty("phone", "");
        BindPhoneActivity bind = open(BindPhoneActivity.class);
        type(bind, R.id.edt_phone, "13611112222");
        click(bind, R.id.btn_get_code);
        String code = server.codes.get("13611112222");
        // The wrong code always differs from the real one: if the server sent 123456, 654321 is
        // typed, and otherwise 123456.
        type(bind, R.id.edt_code, code.equals("123456") ? "654321" : "123456");
        click(bind, R.id.btn_bind);
        assertEquals("验证码错误", toast());
        assertEquals("", server.user("2").get("phone").getAsString());
        type(bind, R.id.edt_code, code);
        click(bind, R.id.btn_bind);
        assertEquals("13611112222", server.user("2").get("phone").getAsString());
    }

    @Test
    public void bindAMailAddress() {
        signIn("player01", "123456");
        BindMailActivity bind = open(BindMailActivity.class);
        type(bind, R.id.edt_email, "p1@example.com");
        click(bind, R.id.btn_get_code);
        // server.codes maps each phone number or mail address to the code sent to it.
        type(bind, R.id.edt_code, server.codes.get("p1@example.com"));
        click(bind, R.id.btn_bind);
        assertEquals("p1@example.com", server.user("1").get("email").getAsString());
    }

    @Test
    public void verifyTheRealName() {
        signIn("player01", "123456");
        // An empty UserInfoBean is passed as the bean extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthenticationActivity.class).putExtra("bean", new UserInfoBean());
        AuthenticationActivity auth = open(AuthenticationActivity.class, intent);
        type(auth, R.id.edt_name, "张三");
        type(auth, R.id.edt_idcard, "110101199001010011");
        click(auth, R.id.btn_submit);
        assertEquals("张三", server.user("1").get("real_name").getAsString());
    }

    @Test
    public void saveTheAddressAfterItsChecks() {
        signIn("player01", "123456");
        MyAddressActivity my = open(MyAddressActivity.class);
        assertEquals("添加地址", text(my, R.id.btn_edit));
        click(my, R.id.btn_edit);
        EditAddressActivity edit = open(EditAddressActivity.class, nextActivity(my));
        // A one-character name fails the 2 to 25 character rule, and the seven-digit phone 1380000
        // fails the phone check. Each failure gets its own toast before an address is chosen.
        type(edit, R.id.edt_name, "张");
        type(edit, R.id.edt_phone, "13800000001");
        type(edit, R.id.edt_address, "中关村大街1号");
        click(edit, R.id.btn_save_address);
        assertEquals("收货人姓名长度需要在2-25个字符之间，不可包含非法字符", toast());
        type(edit, R.id.edt_name, "张三");
        type(edit, R.id.edt_phone, "1380000");
        click(edit, R.id.btn_save_address);
        assertEquals("请输入正确手机号", toast());
        type(edit, R.id.edt_phone, "13800000001");
        click(edit, R.id.btn_choose_address);
        // The picker dialog's content is CityPickerView's root column. Its child 0 is the title
        // bar, and the bar's child 2 is the confirm label, so the click confirms the first
        // province, city and district.
        LinearLayout picker = (LinearLayout) ((ViewGroup) dialog().getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        click(((ViewGroup) picker.getChildAt(0)).getChildAt(2));
        assertEquals("北京 北京市 东城区", text(edit, R.id.tv_address));
        click(edit, R.id.btn_save_address);
        JsonObject address = server.user("1").getAsJsonObject("address");
        assertEquals("北京 北京市 东城区", address.get("consignee_address").getAsString());
        MyAddressActivity again = open(MyAddressActivity.class);
        // The saved name and phone are shown separated by two spaces.
        assertEquals("张三  13800000001", text(again, R.id.tv_name));
    }
}
