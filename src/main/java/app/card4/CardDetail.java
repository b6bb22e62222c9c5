/*
 * Holds one card's data: names, texts, tags, media options and promotion sections. It also derives
 * a display score from image proportions. Fields are set through the constructors or setters and
 * read through getters. calculateScore reads both options and sections and writes the highest
 * height-to-width ratio back into score, so it should run after both arrays are set. The second
 * constructor lets callers omit arguments by bitmask, filling in null, an empty title or zeros.
 */
package app.card4;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.plan4.MediaItem;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.StringsKt;

public class CardDetail {

    private String hint;

    private String summary;

    private String title;

    private String footer;

    private String[] tags;

    private int level;

    private String name;

    private String subtitle;

    /**
     * Only raised by calculateScore, which keeps the larger of this value and each ratio; setScore
     * can still lower it.
     */
    private double score;

    private String kind;

    /**
     * Read twice by calculateScore: once for their own height-to-width ratios, and again as the
     * lookup whose titles are matched against section option titles.
     */
    private MediaItem[] options;

    private int index;

    private CardPromotionData[] sections;

    /**
     * Stores every argument as given, with no null checks; the arrays are kept by reference.
     */
    public CardDetail(String name, String kind, String title, String subtitle, String summary, String hint, String footer, String[] tags, MediaItem[] options, CardPromotionData[] sections, int index, int level, double score) {
        this.name = name;
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
        this.hint = hint;
        this.footer = footer;
        this.tags = tags;
        this.options = options;
        this.sections = sections;
        this.index = index;
        this.level = level;
        this.score = score;
    }

    /**
     * Each set mask bit replaces one argument, in parameter order, with a default: bit 1 is name,
     * bit 2 is kind, bit 4 is title, and so on up to bit 4096 for score. Title defaults to an
     * empty string, the other objects to null and the numbers to zero; mask 5 gives a null name
     * and an empty title.
     */
    public CardDetail(String name, String kind, String title, String subtitle, String summary, String hint, String footer, String[] tags, MediaItem[] options, CardPromotionData[] sections, int index, int level, double score, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : kind, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? null : subtitle, (mask & 16) != 0 ? null : summary, (mask & 32) != 0 ? null : hint, (mask & 64) != 0 ? null : footer, (mask & 128) != 0 ? null : tags, (mask & 256) != 0 ? null : options, (mask & 512) != 0 ? null : sections, (mask & 1024) != 0 ? 0 : index, (mask & 2048) != 0 ? 0 : level, (mask & 4096) != 0 ? 0.0d : score);
    }

    /**
     * Widens the height before dividing, so 3 and 2 give 1.5 rather than 1. A zero width yields
     * infinity, or NaN if the height is zero too, instead of throwing.
     */
    private final double ratio(int h, int w) {
        return (double) h / w;
    }

    // Raises score to the highest height/width ratio of the options and of the section options;
    // a section option adds the height of the option whose name matches the part of its name after the space.
    public final double calculateScore() {
        MediaItem[] options = this.options;
        if (options != null) {
            Intrinsics.checkNotNull(options);
            Double d = null;
            // An empty array leaves d null, so the option maximum counts as 0.0 and only a
            // negative score is changed, being raised to zero.
            if (!(options.length == 0)) {
                MediaItem it = options[0];
                double ratio = ratio(it.getHeight(), it.getWidth());
                int end = ArraysKt.getLastIndex(options) + 1;
                // Starts at 1 because the first option already seeded the running maximum.
                for (int i = 1; i < end; i++) {
                    MediaItem item = options[i];
                    ratio = Math.max(ratio, ratio(item.getHeight(), item.getWidth()));
                }
                d = Double.valueOf(ratio);
            }
            double max = d != null ? d.doubleValue() : 0.0d;
            this.score = Math.max(this.score, max);
        }
        CardPromotionData[] sections = this.sections;
        if (sections != null) {
            Intrinsics.checkNotNull(sections);
            for (CardPromotionData section : sections) {
                // Sections without a discount list add nothing.
                if (section.getDiscountList() != null) {
                    ArrayList list = section.getDiscountList();
                    Intrinsics.checkNotNull(list);
                    Iterator iterator = list.iterator();
                    Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                        MediaItem option = (MediaItem) next;
                        int height = option.getHeight();
                        MediaItem[] allOptions = this.options;
                        if (allOptions != null) {
                            Intrinsics.checkNotNull(allOptions);
                            // With no options to match against, the section option is scored on
                            // its own height.
                            if (!(allOptions.length == 0)) {
                                MediaItem[] candidates = this.options;
                                Intrinsics.checkNotNull(candidates);
                                for (MediaItem candidate : candidates) {
                                    String candidateName = candidate.getTitle();
                                    String fullName = option.getTitle();
                                    Intrinsics.checkNotNullExpressionValue(fullName, "getTitle(...)");
                                    String searchName = option.getTitle();
                                    Intrinsics.checkNotNullExpressionValue(searchName, "getTitle(...)");
                                    // Takes the title after the first space, so "Front A" gives
                                    // "A"; with no space, indexOf returns -1 and the whole title
                                    // is compared.
                                    String suffix = fullName.substring(StringsKt.indexOf(searchName, " ", 0, false) + 1);
                                    Intrinsics.checkNotNullExpressionValue(suffix, "substring(...)");
                                    if (Intrinsics.areEqual(candidateName, suffix)) {
                                        height += candidate.getHeight();
                                        // Only the first matching option's height is added, even
                                        // if several options share that title.
                                        break;
                                    }
                                }
                            }
                        }
                        // Example: option A with height 300 and width 200, and option B at 100 by
                        // 100, give 1.5 above. A section option "Front A" with height 100 and
                        // width 200 adds A's 300, giving 400/200 = 2.0, which becomes the score.
                        double sectionRatio = ratio(height, option.getWidth());
                        this.score = Math.max(this.score, sectionRatio);
                    }
                }
            }
        }
        // The result is also left in score, so getScore returns it afterwards, and a second call
        // with unchanged data returns the same value.
        return this.score;
    }

    public final MediaItem[] getOptions() {
        return this.options;
    }

    public final int getIndex() {
        return this.index;
    }

    public final CardPromotionData[] getSections() {
        return this.sections;
    }

    public final String getHint() {
        return this.hint;
    }

    public final String getSummary() {
        return this.summary;
    }

    public String getTitle() {
        return this.title;
    }

    public final String getFooter() {
        return this.footer;
    }

    public final String[] getTags() {
        return this.tags;
    }

    public final int getLevel() {
        return this.level;
    }

    public String getName() {
        return this.name;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final double getScore() {
        return this.score;
    }

    public String getKind() {
        return this.kind;
    }

    public final void setHint(String str) {
        this.hint = str;
    }

    public final void setSummary(String str) {
        this.summary = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public final void setFooter(String str) {
        this.footer = str;
    }

    public final void setTags(String[] strArr) {
        this.tags = strArr;
    }

    public final void setLevel(int i) {
        this.level = i;
    }

    public void setName(String str) {
        this.name = str;
    }

    public final void setSubtitle(String str) {
        this.subtitle = str;
    }

    public final void setScore(double v) {
        this.score = v;
    }

    public void setKind(String str) {
        this.kind = str;
    }

    public final void setOptions(MediaItem[] options) {
        this.options = options;
    }

    public final void setIndex(int i) {
        this.index = i;
    }

    public final void setSections(CardPromotionData[] sections) {
        this.sections = sections;
    }
}
