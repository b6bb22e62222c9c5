package app.plan4;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * The spec comparison loads one colour image per colour of a device (ProductDetail.collectItemNames); a colour the
 * response left empty gives an empty URL instead of stopping the screen.
 */
public class SpecColorImagesTest {

    @Test
    public void aMissingColourGivesAnEmptyImageUrl() {
        ProductDetail spec = new ProductDetail();
        spec.setItems(new ColorLabel[] {
                new ColorLabel("#000000", "https://img/black.png", "블랙"),
                null,
                new ColorLabel("#ffffff", "https://img/white.png", "화이트")});
        assertEquals(Arrays.asList("https://img/black.png", "", "https://img/white.png"), spec.collectItemNames());
    }
}
