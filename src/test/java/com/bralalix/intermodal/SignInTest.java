/*
 * Covers each way to sign in or register: account and password, phone and SMS code, registration
 * with an optional real-name step, password recovery through the bound phone, one-click sign-in
 * with the device number, and QQ and WeChat. Each test fills fields by id and clicks, then checks
 * the toast, the next screen's intent, the user that dbUser() reports and the records on the test
 * server. The server's codes map supplies the SMS code last sent to a number. The notices list,
 * filled only after listen() runs, records login and logout broadcasts in arrival order.
 */
package com.bralalix.intermodal;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bralalix.intermodal.interfaces.LoginNotice;
import com.bralalix.intermodal.tools.BusManager;
import com.bralalix.intermodal.tools.Constant;
import com.bralalix.intermodal.ui.activity.LoginAccountActivity;
import com.bralalix.intermodal.ui.activity.LoginPhoneActivity;
import com.bralalix.intermodal.ui.activity.RegisterAuthenticationActivity;
import com.bralalix.intermodal.ui.activity.RegisterPhoneActivity;
import com.bralalix.intermodal.ui.activity.RetrievePasswordActivity;
import com.bralalix.intermodal.ui.activity.RetrievePasswordCheckAccountActivity;
import com.bralalix.intermodal.ui.activity.SetPasswordActivity;
import com.bralalix.intermodal.userhelper.XgUserManager;
import com.bralalix.intermodal.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignInTest extends AppTest {

    /**
     * Events seen by the bus listener, "in" for a login notice and "out" for a logout. JUnit
     * builds a new test instance per test, so each test starts with an empty list.
     */
    private final List<String> notices = new ArrayList<>();

    private void listen() {
        // Registers an anonymous LoginNotice with the bus. It must run before the action that
        // sends the notice, and only tests that call it record anything.
        BusManager.getInstance().addBus(new LoginNotice() {
            @Override
            public void LoginNotice() {
                notices.add("in");
            }

            @Override
            public void LogOutNotice() {
                notices.add("out");
            }
        });
    }

    @Test
    public void accountAndPasswordSignIn() {
        listen();
        List<String> logged = new ArrayList<>();
        // Collects every message logged under the OkGo logger, so the request traffic can be
        // searched for the typed password.
        java.util.logging.Logger.getLogger("OkGo").addHandler(new java.util.logging.Handler() {
            @Override
            public void publish(java.util.logging.LogRecord record) {
                logged.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        LoginAccountActivity login = open(LoginAccountActivity.class);
        type(login, R.id.edt_account, "player01");
        type(login, R.id.edt_password, "123456");
        click(login, R.id.btn_login);
        // a build that isn't debuggable logs no request bodies
        assertFalse(logged.toString(), logged.toString().contains("123456"));
        assertEquals("1", dbUser().id);
        assertEquals("player01", dbUser().account);
        assertTrue(XgUserManager.getInstance().isLogin(login));
        // A list reading [in] means the bus fired exactly one login notice and no logout for this
        // sign-in.
        assertEquals("[in]", notices.toString());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aWrongOrShortPasswordIsRefused() {
        LoginAccountActivity login = open(LoginAccountActivity.class);
        type(login, R.id.edt_account, "player01");
        // Five characters fail the local length rule with its own toast. Seven characters pass
        // that rule but are rejected as a wrong password, and a banned account gets a separate
        // message. No user is stored after any of the three attempts.
        type(login, R.id.edt_password, "12345");
        click(login, R.id.btn_login);
        assertEquals("密码由6-15位字母数字组合", toast());
        type(login, R.id.edt_password, "1234567");
        click(login, R.id.btn_login);
        assertEquals("密码错误", toast());
        type(login, R.id.edt_account, "banned01");
        type(login, R.id.edt_password, "123456");
        click(login, R.id.btn_login);
        assertEquals("账号已被禁用", toast());
        assertNull(dbUser());
    }

    @Test
    public void phoneAndSmsCodeSignIn() {
        LoginAccountActivity account = open(LoginAccountActivity.class);
        click(account, R.id.btn_tv_code_login);
        assertEquals("LoginPhoneActivity", nextScreen(account));
        LoginPhoneActivity phone = open(LoginPhoneActivity.class);
        type(phone, R.id.edt_phone, "13800000001");
        click(phone, R.id.btn_get_code);
        // Types a code that cannot match: if the server sent 000000 the test types 111111,
        // otherwise 000000. The first attempt therefore fails whatever code was generated.
        type(phone, R.id.edt_code, "000000".equals(server.codes.get("13800000001")) ? "111111" : "000000");
        click(phone, R.id.btn_login);
        assertEquals("验证码错误", toast());
        assertNull(dbUser());
        // A second request issues a fresh code, and only the code the server now holds for the
        // number signs in user 1.
        click(phone, R.id.btn_get_code);
        type(phone, R.id.edt_code, server.codes.get("13800000001"));
        click(phone, R.id.btn_login);
        assertEquals("1", dbUser().id);
        assertTrue(phone.isFinishing());
    }

    @Test
    public void registrationWithPhoneCodeAndPassword() {
        LoginAccountActivity account = open(LoginAccountActivity.class);
        click(account, R.id.btn_tv_register);
        assertEquals("RegisterPhoneActivity", nextScreen(account));
        RegisterPhoneActivity reg = open(RegisterPhoneActivity.class);
        type(reg, R.id.edt_phone, "13800000001");
        click(reg, R.id.btn_get_code);
        // 13800000001 already belongs to a user, so asking for a code is refused. The flow
        // continues with an unused number.
        assertEquals("该手机号已注册", toast());
        type(reg, R.id.edt_phone, "13900000009");
        click(reg, R.id.btn_get_code);
        type(reg, R.id.edt_code, server.codes.get("13900000009"));
        click(reg, R.id.btn_next);
        Intent next = nextActivity(reg);
        // The type extra tells the password screen which flow it finishes. With "register" its
        // button creates the account, and the server stores the chosen password under the new
        // phone.
        assertEquals("register", next.getStringExtra("type"));
        SetPasswordActivity set = open(SetPasswordActivity.class, next);
        type(set, R.id.edt_password, "abc12345");
        click(set, R.id.btn_register);
        assertEquals("注册成功", toast());
        assertEquals("13900000009", dbUser().account);
        assertEquals("abc12345", server.find("users", "phone", "13900000009").get("password").getAsString());
    }

    @Test
    public void registrationWithARealName() {
        // REAL_REGISTER is a static switch seen by every test in the process. It is set here and
        // put back to 0 in finally, even when an assertion fails.
        Constant.REAL_REGISTER = 1;
        try {
            server.sendCode("13900000008");
            // Opens the password screen with the extras the phone step would send, using the code
            // the server just issued, so the phone screen need not be driven again.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetPasswordActivity.class).putExtra("type", "register")
                    .putExtra("phone", "13900000008").putExtra("verificationCode", server.codes.get("13900000008"));
            SetPasswordActivity set = open(SetPasswordActivity.class, intent);
            type(set, R.id.edt_password, "abc12345");
            click(set, R.id.btn_register);
            Intent auth = nextActivity(set);
            assertEquals(RegisterAuthenticationActivity.class.getName(), auth.getComponent().getClassName());
            RegisterAuthenticationActivity real = open(RegisterAuthenticationActivity.class, auth);
            type(real, R.id.edt_name, "王五");
            // A three-digit id number fails the format check. The 18-character value ending in X
            // passes, after which the name is saved on the server record.
            type(real, R.id.edt_idcard, "123");
            click(real, R.id.btn_register);
            assertEquals("姓名或身份证号格式错误", toast());
            type(real, R.id.edt_idcard, "11010119900101001X");
            click(real, R.id.btn_register);
            assertEquals("王五", server.find("users", "phone", "13900000008").get("real_name").getAsString());
            assertNotNull(dbUser());
        } finally {
            Constant.REAL_REGISTER = 0;
        }
    }

    @Test
    public void aLostPasswordIsSetAgainThroughTheBoundPhone() {
        RetrievePasswordCheckAccountActivity check = open(RetrievePasswordCheckAccountActivity.class);
        type(check, R.id.edt_account, "player01");
        click(check, R.id.btn_next);
        Intent next = nextActivity(check);
        // Checking the account hands its bound phone to the next screen, where the code is sent to
        // that number.
        assertEquals("13800000001", next.getStringExtra("phone"));
        RetrievePasswordActivity retrieve = open(RetrievePasswordActivity.class, next);
        click(retrieve, R.id.btn_get_code);
        type(retrieve, R.id.edt_code, server.codes.get("13800000001"));
        click(retrieve, R.id.btn_next);
        SetPasswordActivity set = open(SetPasswordActivity.class, nextActivity(retrieve));
        type(set, R.id.edt_password, "newpass1");
        click(set, R.id.btn_register);
        assertEquals("修改成功", toast());
        // Signing in with the new password shows that the server record changed, not only that the
        // toast appeared.
        signIn("player01", "newpass1");
        assertEquals("1", dbUser().id);
    }

    @Test
    public void oneClickSignInWithTheDevicesNumber() {
        TelephonyManager tm = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        // The shadow TelephonyManager reports this line number, which the one-click dialog shows
        // when the login screen opens.
        shadowOf(tm).setLine1Number("13800000002");
        LoginAccountActivity login = open(LoginAccountActivity.class);
        // The dialog's content holds a vertical layout whose child 1 shows the number and child 2
        // is the confirm button.
        LinearLayout page = (LinearLayout) ((android.view.ViewGroup) dialog().getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        // The number is masked, keeping the first three and last four digits: 13800000002 becomes
        // 138****0002.
        assertEquals("138****0002", ((android.widget.TextView) page.getChildAt(1)).getText().toString());
        click((Button) page.getChildAt(2));
        // That number belongs to user 2, so confirming signs in that account directly.
        assertEquals("2", dbUser().id);
        assertTrue(login.isFinishing());
    }

    @Test
    public void oneClickWithANewNumberSetsAPassword() {
        TelephonyManager tm = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        // Here confirming does not sign in directly. It moves to the password step with type
        // umengMobile, and setting a password there yields a user whose account is the number.
        shadowOf(tm).setLine1Number("13700000007");
        LoginAccountActivity login = open(LoginAccountActivity.class);
        LinearLayout page = (LinearLayout) ((android.view.ViewGroup) dialog().getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        click((Button) page.getChildAt(2));
        Intent next = nextActivity(login);
        assertEquals("umengMobile", next.getStringExtra("type"));
        SetPasswordActivity set = open(SetPasswordActivity.class, next);
        type(set, R.id.edt_password, "pass7777");
        click(set, R.id.btn_register);
        assertEquals("13700000007", dbUser().account);
    }

    @Test
    public void qqAndWeChatSignIn() {
        // Installing a package under this name makes the QQ client count as present, and the
        // third-party row is then shown.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        LoginAccountActivity login = open(LoginAccountActivity.class);
        assertEquals(View.VISIBLE, login.findViewById(R.id.layout_third_login).getVisibility());
        click(login, R.id.btn_qq);
        String qqUser = dbUser().id;
        // The qq_openid saved on the server user starts with QQ, tying this user to the QQ path.
        assertTrue(server.user(qqUser).get("qq_openid").getAsString().startsWith("QQ"));

        // Clears the stored login so the second screen starts signed out before the WeChat button
        // is tried.
        com.bralalix.intermodal.db.SQLiteDbHelper.deleteLoginUser();
        LoginAccountActivity again = open(LoginAccountActivity.class);
        click(again, R.id.btn_wx);
        // Several activities may have been started. The loop skips queued intents until it finds
        // the one for WXEntryActivity, which the test then opens itself.
        Intent wx = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (wx != null && !WXEntryActivity.class.getName().equals(wx.getComponent().getClassName())) {
            wx = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        open(WXEntryActivity.class, wx);
        assertTrue(server.user(dbUser().id).get("wx_openid").getAsString().startsWith("wx_WX"));
    }

    @Test
    public void withNoThirdPartySwitchesTheScreenStillSignsIn() {
        // With the thirdparty entry removed from the server data, the login screen must still load
        // and account sign-in must still work.
        server.data.remove("thirdparty");
        LoginAccountActivity login = open(LoginAccountActivity.class);
        type(login, R.id.edt_account, "player01");
        type(login, R.id.edt_password, "123456");
        click(login, R.id.btn_login);
        assertEquals("1", dbUser().id);
    }
}
