/*
 * Greater-than node that returns CompareMath's result for the two operands, or null when either
 * evaluates to null.
 */
package sdk.core.expression.json.parser.node.operator;

import sdk.core.expression.json.parser.type.OperatorType;
import sdk.core.expression.json.parser.util.math.CompareMath;

import java.util.Map;

import org.json.JSONObject;

public class GreaterThanOperator extends AbstractBinaryOperator {

    public GreaterThanOperator() {
        super(OperatorType.GT);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        Object left = this.left.evaluate(context);
        if (left == null) {
            return null;
        }
        Object right = this.right.evaluate(context);
        if (right == null) {
            return null;
        }
        // The left operand is passed uncast, while a non-Number right operand throws
        // ClassCastException. LessEqualOperator negates this same call.
        return CompareMath.compute(left, (Number) right);
    }

}
