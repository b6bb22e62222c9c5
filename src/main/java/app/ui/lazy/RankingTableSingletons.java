/*
 * Builds three static fields by handing each composable body to c_2.c with the key that body
 * passes to traceEventStart. Getters expose the NoImagePlaceholder and GlideImageSlot results.
 */
package app.ui.lazy;

import app.util.c_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class RankingTableSingletons {
    public static final RankingTableSingletons INSTANCE = new RankingTableSingletons();
    private static Function4 noImageContent = c_2.c(1905510014, false, NoImagePlaceholder.INSTANCE);
    private static d6.q_2 glideImageContent = c_2.c(1245406902, false, GlideImageSlot.INSTANCE);
    private static Function2 previewContent = c_2.c(-772061992, false, RankingTablePreview.INSTANCE);

    public final Function4 getNoImageContent() {
        return noImageContent;
    }

    public final d6.q_2 getGlideImageContent() {
        return glideImageContent;
    }
}
