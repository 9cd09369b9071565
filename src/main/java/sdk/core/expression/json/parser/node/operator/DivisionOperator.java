/*
 * Division node that hands both operands to DivideMath and yields null when either side evaluates
 * to null.
 */
package sdk.core.expression.json.parser.node.operator;

import sdk.core.expression.json.parser.type.OperatorType;
import sdk.core.expression.json.parser.util.math.DivideMath;

import java.util.Map;

import org.json.JSONObject;

public class DivisionOperator extends AbstractBinaryOperator {

    public DivisionOperator() {
        super(OperatorType.DIVISION);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        Object left = this.left.evaluate(context);
        if (left == null) {
            return null;
        }
        // The right child is evaluated only after the left is known to be non-null.
        Object right = this.right.evaluate(context);
        if (right == null) {
            return null;
        }
        // Both operands are cast to Number, so a non-numeric value throws ClassCastException here.
        return DivideMath.compute((Number) left, (Number) right);
    }

}
