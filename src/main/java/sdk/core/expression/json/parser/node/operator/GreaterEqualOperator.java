/*
 * Greater-or-equal node, computed as the negation of LessMath, the helper that LessThanOperator
 * returns directly. It yields null when either operand is null.
 */
package sdk.core.expression.json.parser.node.operator;

import sdk.core.expression.json.parser.type.OperatorType;
import sdk.core.expression.json.parser.util.math.LessMath;

import java.util.Map;

import org.json.JSONObject;

public class GreaterEqualOperator extends AbstractBinaryOperator {

    public GreaterEqualOperator() {
        super(OperatorType.GT_EQ);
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
        // Only the right operand is cast to Number, and the left goes to LessMath as is.
        // LessMath's result must be a Boolean for the cast and negation to work.
        return !(Boolean) LessMath.compute(left, (Number) right);
    }

}
