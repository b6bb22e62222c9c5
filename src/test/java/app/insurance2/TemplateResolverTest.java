package app.insurance2;

import static org.junit.Assert.assertEquals;

import app.plan4.ProductInfo;

import org.junit.Test;

/**
 * Insurance texts carry "{...}" sections about the extra cost: they are shown (braces dropped) when the extra cost data
 * has an info text, and cut out together with the line break after them when it has none.
 */
public class TemplateResolverTest {

    private static ProductInfo extraCost(String info) {
        ProductInfo data = new ProductInfo();
        data.setNote(info);
        return data;
    }

    @Test
    public void sectionsAreShownWhenTheExtraCostHasInfo() {
        assertEquals("보장 내용\n분실 시 자기부담금 30%\n끝",
                TemplateResolver.resolve(true, extraCost("30%"), "보장 내용\n{분실 시 자기부담금 30%}\n끝"));
    }

    @Test
    public void sectionsAndTheirLineBreakAreCutWithoutInfo() {
        assertEquals("보장 내용\n끝",
                TemplateResolver.resolve(true, extraCost(" "), "보장 내용\n{분실 시 자기부담금 30%}\n끝"));
        assertEquals("보장 내용\n끝",
                TemplateResolver.resolve(true, null, "보장 내용\n{분실 시 자기부담금 30%}\n끝"));
    }

    @Test
    public void aDisabledTemplateStaysAsItIs() {
        assertEquals("보장 {부가}", TemplateResolver.resolve(false, null, "보장 {부가}"));
    }
}
