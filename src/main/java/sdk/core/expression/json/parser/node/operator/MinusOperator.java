/*
 * Subtraction node that hands both operands, as Numbers, to SubtractMath and yields null when
 * either is null.
 */
package sdk.core.expression.json.parser.node.operator;

import sdk.core.expression.json.parser.type.OperatorType;
import sdk.core.expression.json.parser.util.math.SubtractMath;

import java.util.Map;

import org.json.JSONObject;

public class MinusOperator extends AbstractBinaryOperator {

    public MinusOperator() {
        super(OperatorType.MINUS);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        Object left = this.left.evaluate(context);
        if (left == null) {
            return null;
        }
        // The right child is evaluated only once the left is non-null, and a non-Number operand
        // fails the cast below.
        Object right = this.right.evaluate(context);
        if (right == null) {
            return null;
        }
        return SubtractMath.compute((Number) left, (Number) right);
    }

}
