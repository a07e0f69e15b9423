/*
 * Robolectric tests for the personal tab and the account screens it leads to: the guest view, the
 * signed-in header and grids, a failed profile, balances, bills, messages and changing the pay
 * password. flags() disables the start-up dialogs and sets the static switches for video, VIP,
 * seal and download, and myTab() opens MainActivity and clicks btn_my. Tests sign in against the
 * fake server, change its user records where needed, and check text, visibility and the screen or
 * intent started next.
 */
package com.bralalix.intermodal;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bralalix.intermodal.tools.Constant;
import com.bralalix.intermodal.tools.SharedPreferencesUtils;
import com.bralalix.intermodal.ui.activity.BalanceActivity;
import com.bralalix.intermodal.ui.activity.ChangePayPasswordActivity;
import com.bralalix.intermodal.ui.activity.GameBillActivity;
import com.bralalix.intermodal.ui.activity.MainActivity;
import com.bralalix.intermodal.ui.activity.MyMsgActivity;
import com.bralalix.intermodal.ui.fragment.BalanceBindBFragment;
import com.bralalix.intermodal.ui.fragment.BalancePTBFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MyTabTest extends AppTest {

    @Before
    public void flags() {
        SharedPreferencesUtils.setShowAgreement(RuntimeEnvironment.getApplication(), false);
        SharedPreferencesUtils.setShowAdvDialog(RuntimeEnvironment.getApplication(), false);
        // These switches are static, so they are set before every test; MCCARD_STATUS is set only
        // inside the one test that checks the card row.
        Constant.MAIN_VIDEO_STATUS = 0;
        Constant.VIP_STATUS = 1;
        Constant.MAIN_SEAL_STATUS = 1;
        Constant.DOWN_BTN_STATUS = 1;
    }

    private MainActivity myTab() {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.btn_my);
        return main;
    }

    @Test
    public void aGuestSeesSignInAndRegister() {
        MainActivity main = myTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_nologin).getVisibility());
        click(main, R.id.btn_register);
        assertEquals("RegisterPhoneActivity", nextScreen(main));
        // For a guest, row 3 of the grid leads to sign-in, while the same row opens
        // CashBackActivity once signed in, as theGridsOpenTheirScreens shows.
        click(row((RecyclerView) main.findViewById(R.id.recy_view_common_wanjia), 3));
        assertEquals("LoginAccountActivity", nextScreen(main));
    }

    @Test
    public void theSignedInHeaderShowsTheProfileAndUnreadMessages() {
        signIn("player01", "123456");
        com.bralalix.intermodal.tools.Constant.MCCARD_STATUS = 1;
        MainActivity main = myTab();
        assertEquals("玩家一号", text(main, R.id.tv_nickname));
        assertEquals("账号：player01", text(main, R.id.tv_account));
        assertEquals("100.00", text(main, R.id.tv_ptb_balance));
        assertEquals("20.50", text(main, R.id.tv_bindPTB_balance));
        assertEquals("VIP1", text(main, R.id.tv_vip_leve));
        assertEquals("去续费>>", text(main, R.id.btn_open));
        assertEquals("(30天)", text(main, R.id.tv_card_Time));
        assertEquals(View.VISIBLE, main.findViewById(R.id.my_msg_weidu).getVisibility());
        RecyclerView grid = main.findViewById(R.id.recy_view_common_wanjia);
        assertEquals(8, rows(grid));
        // Row 4 is the messages entry; its dot is visible because player01 has unread messages,
        // and the same row opens MyMsgActivity in theGridsOpenTheirScreens.
        assertEquals(View.VISIBLE, row(grid, 4).findViewById(R.id.img_point).getVisibility());
        click(main, R.id.layout_logined);
        assertEquals("UserInfoActivity", nextScreen(main));
        signIn("player02", "654321");
        // player01's card shows 30 days left, while player02's card text, read from a fresh
        // myTab() after switching user, must end with （已过期）.
        assertTrue(text(myTab(), R.id.tv_card_msg).endsWith("（已过期）"));
    }

    @Test
    public void aFailedProfileSignsOut() {
        signIn("player01", "123456");
        // Removing user 1 from the server makes the profile request fail, and the app must then
        // drop the stored user, so dbUser() returns null.
        server.list("users").remove(server.user("1"));
        myTab();
        assertNull(dbUser());
    }

    @Test
    public void theGridsOpenTheirScreens() {
        signIn("player01", "123456");
        MainActivity main = myTab();
        RecyclerView grid = main.findViewById(R.id.recy_view_common_wanjia);
        click(row(grid, 3));
        assertEquals("CashBackActivity", nextScreen(main));
        click(row(grid, 4));
        assertEquals("MyMsgActivity", nextScreen(main));
        click(row(grid, 0));
        Intent coupons = nextActivity(main);
        assertEquals(true, coupons.getStringExtra("url").startsWith(com.bralalix.intermodal.http.HttpCom.COUPON_URL + "?auth_code="));
        click(row((RecyclerView) main.findViewById(R.id.recy_view_common), 0));
        assertEquals("MyGameActivity", nextScreen(main));
    }

    @Test
    public void balancesOfBothKinds() {
        signIn("player01", "123456");
        BalanceActivity balance = open(BalanceActivity.class, new Intent(RuntimeEnvironment.getApplication(), BalanceActivity.class).putExtra("type", 1));
        // A type extra of 1 opens the viewPager on page 1, the BalanceBindBFragment, which is read
        // before switching back to page 0.
        assertEquals(1, ((ViewPager) balance.findViewById(R.id.viewPager)).getCurrentItem());
        RecyclerView bound = fragment(balance, BalanceBindBFragment.class).getView().findViewById(R.id.recyclerView);
        assertEquals("绑定币：12.00", text(row(bound, 0), R.id.tv_msg));
        ((ViewPager) balance.findViewById(R.id.viewPager)).setCurrentItem(0);
        // settle lets the page change finish the PTB fragment's load before its balance text is
        // read.
        Idle.settle();
        assertEquals("100.00", text(fragment(balance, BalancePTBFragment.class).getView(), R.id.tv_balance));
    }

    @Test
    public void billsWithTheirTotal() {
        signIn("player01", "123456");
        GameBillActivity bills = open(GameBillActivity.class);
        assertEquals("￥98.00", text(bills, R.id.tv_price));
        assertEquals(2, rows(bills.findViewById(R.id.RecyclerView_bill)));
        // a later page that fails keeps the bills on screen
        unreachable("GAME_ORDER", () -> pull(bills.findViewById(R.id.smartRefresh), -300));
        assertEquals(View.VISIBLE, bills.findViewById(R.id.smartRefresh).getVisibility());
    }

    @Test
    public void messagesJumpToWhatTheyAreAbout() {
        signIn("player01", "123456");
        MyMsgActivity msgs = open(MyMsgActivity.class);
        RecyclerView list = msgs.findViewById(R.id.recyview);
        assertEquals(3, rows(list));
        TextView content = row(list, 0).findViewById(R.id.tv_con);
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(content);
        Idle.settle();
        assertEquals("1", nextActivity(msgs).getStringExtra("game_id"));
        TextView reply = row(list, 1).findViewById(R.id.tv_con);
        ((Spanned) reply.getText()).getSpans(0, reply.length(), ClickableSpan.class)[0].onClick(reply);
        Idle.settle();
        // The second message links to a reply and passes an int id of 1 instead of a game_id.
        assertEquals(1, nextActivity(msgs).getIntExtra("id", 0));
        // Subtracting 1 and expecting 0 checks that the first message's read_status on the server
        // became 1 once it was opened.
        assertEquals(0, server.user("1").getAsJsonArray("messages").get(0).getAsJsonObject().get("read_status").getAsInt() - 1);
    }

    @Test
    public void changeThePayPasswordButNotWithAWrongOldOne() {
        signIn("player01", "123456");
        ChangePayPasswordActivity pay = open(ChangePayPasswordActivity.class);
        type(pay, R.id.edt_phone, "13800000001");
        click(pay, R.id.btn_verification);
        // Requesting a code stores it in server.codes under the phone number, which the test reads
        // back to type the right code.
        type(pay, R.id.edt_verification, server.codes.get("13800000001"));
        type(pay, R.id.edt_pay_password, "112233");
        click(pay, R.id.btn_ok);
        assertEquals("112233", server.user("1").get("pay_password").getAsString());

        ChangePayPasswordActivity again = open(ChangePayPasswordActivity.class);
        type(again, R.id.edt_phone, "13800000001");
        click(again, R.id.btn_verification);
        type(again, R.id.edt_verification, server.codes.get("13800000001"));
        // The second attempt gives a wrong old password, so the app must show the 原支付密码错误 toast
        // and the server must keep 112233.
        type(again, R.id.edt_old_password, "000000");
        type(again, R.id.edt_pay_password, "445566");
        click(again, R.id.btn_ok);
        assertEquals("原支付密码错误", toast());
        assertEquals("112233", server.user("1").get("pay_password").getAsString());
    }
}
