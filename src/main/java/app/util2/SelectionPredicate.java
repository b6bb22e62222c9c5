package app.util2;

import app.discount.PlanSelectDialog;
import app.plan4.Product;

/**
 * 기능: PlanSelectDialog, 정수 값, 두 Product를 받아 true/false를 돌려주는 조건식 인터페이스입니다.
 */
public interface SelectionPredicate {

    /**
     * Returns whether the given dialog, value and pair of products match.
     */
    boolean matches(PlanSelectDialog dialog, int i, Product p1, Product p2);

}
