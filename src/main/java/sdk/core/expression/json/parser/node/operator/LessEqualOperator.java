/*
 * Less-or-equal node, computed as the negation of CompareMath, the helper that GreaterThanOperator
 * returns directly. A null operand gives null.
 */
package sdk.core.expression.json.parser.node.operator;

import sdk.core.expression.json.parser.type.OperatorType;
import sdk.core.expression.json.parser.util.math.CompareMath;

import java.util.Map;

import org.json.JSONObject;

public class LessEqualOperator extends AbstractBinaryOperator {

    public LessEqualOperator() {
        super(OperatorType.LT_EQ);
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
        // CompareMath's result must be a Boolean or the cast throws. A false result from it
        // becomes true here.
        return !(Boolean) CompareMath.compute(left, (Number) right);
    }

}
