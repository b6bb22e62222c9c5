package app.core.monkeysphone;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The floating calculator's view (CalculatorSerivce): a display of the expression being typed and
 * its result, digit and operator keys, clear, back and equals. Multiplication and division bind
 * tighter than addition and subtraction; amounts are shown with thousands separators, as prices are.
 * The close key (R.id.calculator_close) is joined by the service.
 */
public class CalculatorView extends LinearLayout {
    private static final int[] DIGIT_KEYS = {R.id.calc_0, R.id.calc_1, R.id.calc_2, R.id.calc_3, R.id.calc_4,
            R.id.calc_5, R.id.calc_6, R.id.calc_7, R.id.calc_8, R.id.calc_9};

    private final TextView expressionView;
    private final TextView resultView;
    /** Numbers and operators as typed: a number is digits (and one '.'), an operator one of + - × ÷. */
    private final List<String> tokens = new ArrayList<>();

    public CalculatorView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.calculator_view, this, true);
        expressionView = findViewById(R.id.calculator_expression);
        resultView = findViewById(R.id.calculator_result);

        for (int i = 0; i < DIGIT_KEYS.length; i++) {
            final String digit = String.valueOf(i);
            findViewById(DIGIT_KEYS[i]).setOnClickListener(v -> appendDigits(digit));
        }
        findViewById(R.id.calc_00).setOnClickListener(v -> appendDigits("00"));
        findViewById(R.id.calc_dot).setOnClickListener(v -> appendDot());
        findViewById(R.id.calc_plus).setOnClickListener(v -> appendOperator("+"));
        findViewById(R.id.calc_minus).setOnClickListener(v -> appendOperator("-"));
        findViewById(R.id.calc_times).setOnClickListener(v -> appendOperator("×"));
        findViewById(R.id.calc_divide).setOnClickListener(v -> appendOperator("÷"));
        findViewById(R.id.calc_clear).setOnClickListener(v -> clear());
        findViewById(R.id.calc_back).setOnClickListener(v -> back());
        findViewById(R.id.calc_equals).setOnClickListener(v -> equalsPressed());
        show();
    }

    private static boolean isOperator(String token) {
        return token.equals("+") || token.equals("-") || token.equals("×") || token.equals("÷");
    }

    private String last() {
        return tokens.isEmpty() ? null : tokens.get(tokens.size() - 1);
    }

    private void appendDigits(String digits) {
        String last = last();
        if (last == null || isOperator(last)) {
            tokens.add(digits.equals("00") ? "0" : digits);
        } else if (last.equals("0")) {
            // A leading zero is replaced, so "0" then "5" is 5, not 05.
            tokens.set(tokens.size() - 1, digits.equals("00") ? "0" : digits);
        } else {
            tokens.set(tokens.size() - 1, last + digits);
        }
        show();
    }

    private void appendDot() {
        String last = last();
        if (last == null || isOperator(last)) {
            tokens.add("0.");
        } else if (!last.contains(".")) {
            tokens.set(tokens.size() - 1, last + ".");
        }
        show();
    }

    private void appendOperator(String operator) {
        String last = last();
        if (last == null) {
            return;
        }
        if (isOperator(last)) {
            // Pressing another operator changes the one just typed.
            tokens.set(tokens.size() - 1, operator);
        } else {
            tokens.add(operator);
        }
        show();
    }

    private void clear() {
        tokens.clear();
        show();
    }

    private void back() {
        String last = last();
        if (last == null) {
            return;
        }
        if (isOperator(last) || last.length() == (last.startsWith("-") ? 2 : 1)) {
            tokens.remove(tokens.size() - 1);
        } else {
            tokens.set(tokens.size() - 1, last.substring(0, last.length() - 1));
        }
        show();
    }

    /** The result replaces the expression, so the next key continues from it. */
    private void equalsPressed() {
        BigDecimal result = evaluate();
        if (result == null) {
            return;
        }
        tokens.clear();
        tokens.add(result.stripTrailingZeros().toPlainString());
        show();
    }

    /**
     * The value of the typed expression (a trailing operator is ignored), or null when there is
     * nothing to compute or it divides by zero.
     */
    BigDecimal evaluate() {
        List<String> expression = new ArrayList<>(tokens);
        if (!expression.isEmpty() && isOperator(expression.get(expression.size() - 1))) {
            expression.remove(expression.size() - 1);
        }
        if (expression.isEmpty()) {
            return null;
        }
        // First × and ÷, left to right, then + and -.
        List<Object> terms = new ArrayList<>();
        BigDecimal current = new BigDecimal(expression.get(0));
        for (int i = 1; i + 1 < expression.size(); i += 2) {
            String operator = expression.get(i);
            BigDecimal next = new BigDecimal(expression.get(i + 1));
            if (operator.equals("×")) {
                current = current.multiply(next);
            } else if (operator.equals("÷")) {
                if (next.signum() == 0) {
                    return null;
                }
                current = current.divide(next, 10, RoundingMode.HALF_UP);
            } else {
                terms.add(current);
                terms.add(operator);
                current = next;
            }
        }
        terms.add(current);
        BigDecimal sum = (BigDecimal) terms.get(0);
        for (int i = 1; i + 1 < terms.size(); i += 2) {
            BigDecimal term = (BigDecimal) terms.get(i + 1);
            sum = terms.get(i).equals("+") ? sum.add(term) : sum.subtract(term);
        }
        return sum;
    }

    private static String format(String number) {
        if (number.endsWith(".")) {
            return format(number.substring(0, number.length() - 1)) + ".";
        }
        int dot = number.indexOf('.');
        String whole = dot < 0 ? number : number.substring(0, dot);
        String fraction = dot < 0 ? "" : number.substring(dot);
        return (number.startsWith("-") ? "-" : "") + new DecimalFormat("#,##0").format(new BigDecimal(whole).abs()) + fraction;
    }

    private void show() {
        StringBuilder expression = new StringBuilder();
        for (String token : tokens) {
            expression.append(isOperator(token) ? " " + token + " " : format(token));
        }
        expressionView.setText(expression.toString());
        BigDecimal result = evaluate();
        resultView.setText(result == null ? "" : format(result.setScale(Math.min(result.scale(), 4),
                RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()));
    }

    /** The expression as shown. */
    public CharSequence getExpressionText() {
        return expressionView.getText();
    }

    /** The result as shown. */
    public CharSequence getResultText() {
        return resultView.getText();
    }
}
