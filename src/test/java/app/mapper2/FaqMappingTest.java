package app.mapper2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.faq.FaqContent;
import app.faq.FaqType;
import app.model.CardData;
import faq.FaqResponse;

import kotlinx.serialization.json.Json;

import org.junit.Test;

/**
 * The contact screen's FAQ (the FAQ list answer decoded as the app decodes it, mapped for FaqAdapter): every entry
 * starts as a closed question, and opening one keeps its id, question and answer.
 */
public class FaqMappingTest {

    @Test
    public void entriesBecomeClosedQuestionsInOrder() {
        FaqResponse response = (FaqResponse) Json.Default.decodeFromString(FaqResponse.Companion.serializer(),
                "{\"result\":\"Y\",\"LIST\":[{\"FQ_idx\":7,\"FQ_question\":\"가입 방법?\",\"FQ_answer\":\"매장에서\"},"
                        + "{\"FQ_idx\":9,\"FQ_question\":\"해지?\",\"FQ_answer\":\"고객센터\"}]}");
        CardData data = MappersKt.toDomainSearch(response);
        assertEquals("Y", data.getId());
        assertEquals(2, data.getItems().size());
        FaqContent first = (FaqContent) data.getItems().get(0);
        assertEquals(7, first.getId());
        assertEquals("가입 방법?", first.getQuestion());
        assertEquals(FaqType.QUESTION, first.getType());
        assertFalse(first.isExpanded());
        assertEquals(9, ((FaqContent) data.getItems().get(1)).getId());
    }

    @Test
    public void openingAQuestionKeepsItsText() {
        FaqContent question = new FaqContent(7, "가입 방법?", "매장에서", FaqType.QUESTION, false);
        // FaqAdapter's toggle: mask 15 keeps id, question, answer and type, takes the new flag
        FaqContent opened = FaqContent.copy$default(question, 0, null, null, null, true, 15, null);
        assertTrue(opened.isExpanded());
        assertEquals(question.getAnswer(), opened.getAnswer());
        assertEquals(FaqType.QUESTION, opened.getType());
        // its answer row: mask 23 keeps everything but the type
        FaqContent answer = FaqContent.copy$default(question, 0, null, null, FaqType.ANSWER, false, 23, null);
        assertEquals(FaqType.ANSWER, answer.getType());
        assertEquals(7, answer.getId());
    }
}
