/*
 * Robolectric tests for gift packs: taking codes from the gift centre tab, VIP limits, the gift
 * list and detail screens, and the user's taken and expired gifts. giftTab() clicks the gift tab
 * on the main screen, and gifts() asks the centre's expandable list adapter for the RecyclerView
 * of one game group. Tests seed the fake server's gifts, whose taken object maps a user id to the
 * code handed out. They then sign in and check buttons, dialogs, the clipboard and the server
 * records.
 */
package com.bralalix.intermodal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalix.intermodal.tools.SharedPreferencesUtils;
import com.bralalix.intermodal.ui.activity.GiftDetActivity;
import com.bralalix.intermodal.ui.activity.GiftListActivity;
import com.bralalix.intermodal.ui.activity.MainActivity;
import com.bralalix.intermodal.ui.activity.MyGiftActivity;
import com.bralalix.intermodal.ui.dialog.ReceiveGiftsDialog;
import com.bralalix.intermodal.ui.fragment.GameGiftFragment;
import com.bralalix.intermodal.ui.fragment.MyGiftExpiredFragment;
import com.bralalix.intermodal.ui.fragment.MyGiftHavedFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GiftTest extends AppTest {

    @Before
    public void noDialogs() {
        SharedPreferencesUtils.setShowAgreement(RuntimeEnvironment.getApplication(), false);
        SharedPreferencesUtils.setShowAdvDialog(RuntimeEnvironment.getApplication(), false);
    }

    private static GameGiftFragment giftTab(MainActivity main) {
        ViewGroup tabs = main.findViewById(R.id.layout_tabs);
        // Every tab with a matching title is clicked and the loop does not stop early; the
        // fragment is looked up after the loop whether or not a click happened.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (((android.widget.TextView) tabs.getChildAt(i)).getText().toString().equals("礼包")) {
                click(tabs.getChildAt(i));
            }
        }
        return fragment(main, GameGiftFragment.class);
    }

    /** The gifts of the game group as the gift centre shows them. */
    private static RecyclerView gifts(GameGiftFragment tab, int group) {
        ExpandableListView list = tab.getView().findViewById(R.id.home_gift_list);
        // Child 0 of a group is a RecyclerView with all of that group's gifts; no convertView is
        // passed, and tests call gifts() again after each change rather than keep an earlier
        // RecyclerView.
        return (RecyclerView) list.getExpandableListAdapter().getChildView(group, 0, true, null, list);
    }

    @Test
    public void theGiftCentreGivesACodeAndReloadsOnSignIn() {
        // User 1 already holds a code for gift 1 before the screen opens, so after player01 signs
        // in the first button must change from 领取 to 复制.
        server.find("gifts", "gift_id", "1").getAsJsonObject("taken").addProperty("1", "XC-NEW-0003");
        MainActivity main = open(MainActivity.class);
        GameGiftFragment tab = giftTab(main);
        ExpandableListView list = tab.getView().findViewById(R.id.home_gift_list);
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());
        assertTrue(list.isGroupExpanded(0));
        assertEquals("领取", text(row(gifts(tab, 0), 0), R.id.btn_lingqu));
        // Signing in while MainActivity stays open checks that the gift centre reloads for the new
        // user without being reopened.
        signIn("player01", "123456");
        assertEquals("复制", text(row(gifts(tab, 0), 0), R.id.btn_lingqu));
        RecyclerView third = gifts(tab, 2);
        assertEquals("仙剑奇缘首发礼包", text(row(third, 0), R.id.tv_name));
        click(row(third, 0).findViewById(R.id.btn_lingqu));
        ReceiveGiftsDialog dialog = (ReceiveGiftsDialog) main.getSupportFragmentManager().findFragmentByTag("ReceiveGiftsDialog");
        assertEquals("XJ-NEW-0001", text(dialog.getDialog().findViewById(android.R.id.content), R.id.tv_code));
        // A second click on a gift that is already taken copies its code to the clipboard instead
        // of taking another.
        click(row(third, 0).findViewById(R.id.btn_lingqu));
        assertEquals("XJ-NEW-0001", clip());
    }

    @Test
    public void theNextUserSeesGiftsByTheirOwnVipLevel() {
        server.find("gifts", "gift_id", "2").addProperty("vip", 1);
        signIn("player01", "123456");
        MainActivity main = open(MainActivity.class);
        GameGiftFragment tab = giftTab(main);
        // With gift 2 raised to VIP 1, player01's button text is opaque white; after switching to
        // player02 in the same open screen it turns grey, so the list follows the new user's VIP
        // level.
        assertEquals(0xffffffff, ((android.widget.TextView) row(gifts(tab, 0), 1).findViewById(R.id.btn_lingqu)).getCurrentTextColor());
        signIn("player02", "654321");
        assertEquals(0xff999999, ((android.widget.TextView) row(gifts(tab, 0), 1).findViewById(R.id.btn_lingqu)).getCurrentTextColor());
    }

    @Test
    public void aGiftAboveTheUsersVipLevelIsNotGiven() {
        signIn("player01", "123456");
        MainActivity main = open(MainActivity.class);
        RecyclerView first = gifts(giftTab(main), 0);
        click(row(first, 1).findViewById(R.id.btn_lingqu));
        // Clicking a gift above the user's level must leave no entry under user id 1 in gift 2's
        // taken object.
        assertFalse(server.find("gifts", "gift_id", "2").getAsJsonObject("taken").has("1"));
    }

    @Test
    public void theGiftListExpandsTakesAndOpensADetail() {
        signIn("player01", "123456");
        GiftListActivity list = open(GiftListActivity.class);
        RecyclerView groups = list.findViewById(R.id.recyclerView);
        assertEquals(3, rows(groups));
        RecyclerView giftsOfFirst = row(groups, 0).findViewById(R.id.recycler_view);
        assertEquals(1, rows(giftsOfFirst));
        // The group shows one gift until btn_show_more is pressed, and the inner recycler is
        // looked up again after the click instead of reusing the old reference.
        click(row(groups, 0).findViewById(R.id.btn_show_more));
        giftsOfFirst = row(groups, 0).findViewById(R.id.recycler_view);
        assertEquals(2, rows(giftsOfFirst));
        click(row(giftsOfFirst, 0).findViewById(R.id.btn_lingqu));
        assertTrue(server.find("gifts", "gift_id", "1").getAsJsonObject("taken").has("1"));
        click(row(giftsOfFirst, 0));
        // nextActivity gives the intent that the row click started; opened, it shows the gift just
        // taken, so its button reads 复制.
        GiftDetActivity det = open(GiftDetActivity.class, nextActivity(list));
        assertEquals("星辰冒险新手礼包", text(det, R.id.tv_name));
        assertEquals("复制", text(det, R.id.btn_receive));
    }

    @Test
    public void aSecondTakeGivesNoSecondCode() {
        signIn("player02", "654321");
        GiftDetActivity det = open(GiftDetActivity.class, new android.content.Intent(RuntimeEnvironment.getApplication(), GiftDetActivity.class).putExtra("gift_id", "5"));
        click(det, R.id.btn_receive);
        // player02 is stored under key 2 in the taken object; reopening the detail must show 复制
        // and leave one entry, so no second code is handed out.
        assertEquals("XJ-NEW-0001", server.find("gifts", "gift_id", "5").getAsJsonObject("taken").get("2").getAsString());
        GiftDetActivity again = open(GiftDetActivity.class, new android.content.Intent(RuntimeEnvironment.getApplication(), GiftDetActivity.class).putExtra("gift_id", "5"));
        assertEquals("复制", text(again, R.id.btn_receive));
        assertEquals(1, server.find("gifts", "gift_id", "5").getAsJsonObject("taken").size());
    }

    @Test
    public void myGiftsTakenAndExpired() {
        signIn("player01", "123456");
        // The code is seeded after sign-in but before the screen opens, so the taken list loads it
        // when first shown.
        server.find("gifts", "gift_id", "5").getAsJsonObject("taken").addProperty("1", "XJ-NEW-0004");
        MyGiftActivity my = open(MyGiftActivity.class);
        RecyclerView taken = fragment(my, MyGiftHavedFragment.class).getView().findViewById(R.id.recyclerView);
        assertEquals(1, rows(taken));
        assertEquals("礼包码：XJ-NEW-0004", text(row(taken, 0), R.id.tv_code));
        click(((ViewGroup) my.findViewById(R.id.layout_tabs)).getChildAt(1));
        View expiredRoot = fragment(my, MyGiftExpiredFragment.class).getView();
        RecyclerView expired = expiredRoot.findViewById(R.id.recyclerView);
        assertEquals(1, rows(expired));
        click(row(expired, 0).findViewById(R.id.btn_action));
        assertEquals(0, rows(expired));
        // Deleting the expired gift must both empty the list and add user 1's id to gift 4's
        // deleted array on the server.
        assertTrue(server.find("gifts", "gift_id", "4").getAsJsonArray("deleted").contains(server.user("1").get("id")));
    }
}
