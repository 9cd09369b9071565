/*
 * Multiplication node that passes two Number operands to MultiplyMath and returns null if either
 * operand is null.
 */
package sdk.core.expression.json.parser.node.operator;

import sdk.core.expression.json.parser.type.OperatorType;
import sdk.core.expression.json.parser.util.math.MultiplyMath;

import java.util.Map;

import org.json.JSONObject;

public class MultiplyOperator extends AbstractBinaryOperator {

    public MultiplyOperator() {
        super(OperatorType.MULTI);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        // Evaluation stops at a null left side, and the right child is then skipped.
        Object left = this.left.evaluate(context);
        if (left == null) {
            return null;
        }
        Object right = this.right.evaluate(context);
        if (right == null) {
            return null;
        }
        return MultiplyMath.compute((Number) left, (Number) right);
    }

}
