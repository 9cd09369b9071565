/*
 * Equality node that treats two nulls as equal and a single null as unequal, then compares the two
 * values.
 */
package sdk.core.expression.json.parser.node.operator;

import sdk.core.expression.json.parser.type.OperatorType;
import sdk.core.expression.json.parser.util.math.EqualMath;

import java.util.Map;

import org.json.JSONObject;

public class EqualOperator extends AbstractBinaryOperator {

    public EqualOperator() {
        super(OperatorType.EQ);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        Object left = this.left.evaluate(context);
        // Both children are always evaluated, unlike the arithmetic nodes, which stop at a null
        // left side.
        Object right = this.right.evaluate(context);
        if (left == null && right == null) {
            return true;
        } else if (left == null && right != null) {
            return false;
        } else if (left != null && right == null) {
            return false;
        }

        // Two Numbers go to EqualMath; any other pair uses equals, so the String "1" and the
        // number 1 are unequal.
        if (left instanceof Number && right instanceof Number) {
            return EqualMath.compute((Number) left, (Number) right);
        }
        return left.equals(right);
    }

}
