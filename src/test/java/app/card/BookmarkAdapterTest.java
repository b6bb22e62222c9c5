package app.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.card4.CardDetail;
import app.card4.CardPromotionData;
import app.plan4.MediaItem;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The discount lines of a card in the card list (BookmarkAdapter): per spending tier the largest discount is shown,
 * a month-result option of the same tier adds to that tier's discounts, and an option of a tier no promotion has
 * gets a line of its own; the promotions' names are listed beside them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BookmarkAdapterTest {

    private static MediaItem tier(int spending, int discount) {
        MediaItem item = new MediaItem();
        item.setUrl("전월실적 " + String.format("%,d", spending) + "원 이상");
        item.setWidth(spending);
        item.setHeight(discount);
        return item;
    }

    private static CardPromotionData promotion(String name, MediaItem... tiers) {
        CardPromotionData data = new CardPromotionData();
        data.setName(name);
        data.setDiscountList(new ArrayList<>(Arrays.asList(tiers)));
        return data;
    }

    @Test
    public void showsTheBestDiscountPerTierWithItsOption() {
        Context context = ApplicationProvider.getApplicationContext();
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        CardDetail card = new CardDetail("KT 슈퍼할부 카드", "신용", "", "", "통신비", "", "연회비 1만원", new String[0],
                new MediaItem[]{tier(300000, 5000), tier(700000, 3000)},
                new CardPromotionData[]{
                        promotion("통신요금 할인", tier(300000, 10000), tier(300000, 7000)),
                        promotion("첫달 추가 할인", tier(300000, 2000))},
                0, 0, 0.0);
        BookmarkAdapter adapter = new BookmarkAdapter(new ArrayList<Object>(Arrays.asList(card)));

        BookmarkAdapter.CardViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);

        // CardRowBinding keeps the view infoLabel as labelSecond: the discount lines.
        String discounts = ((TextView) holder.itemView.findViewById(app.core.monkeysphone.R.id.infoLabel)).getText().toString();
        String promotions = ((TextView) holder.itemView.findViewById(app.core.monkeysphone.R.id.balanceText)).getText().toString();
        // 10,000 + the tier's option 5,000 beats 7,000 + 5,000 and 2,000 + 5,000.
        assertTrue(discounts, discounts.contains("전월실적 300,000원 이상 15,000원 할인"));
        assertFalse(discounts, discounts.contains("12,000원"));
        // The 700,000 option matches no promotion tier: its own line.
        assertTrue(discounts, discounts.contains("전월실적 700,000원 이상 3,000원 할인"));
        assertEquals(2, discounts.split("\n").length);
        assertEquals("통신요금 할인\n 첫달 추가 할인", promotions);
    }
}
