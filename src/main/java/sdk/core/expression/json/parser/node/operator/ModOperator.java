/*
 * Remainder node computed by ModMath from two Number operands; a null on either side makes the
 * result null.
 */
package sdk.core.expression.json.parser.node.operator;

import sdk.core.expression.json.parser.type.OperatorType;
import sdk.core.expression.json.parser.util.math.ModMath;

import java.util.Map;

import org.json.JSONObject;

public class ModOperator extends AbstractBinaryOperator {

    public ModOperator() {
        super(OperatorType.MOD);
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
        // Both values are cast to Number, so a String operand throws ClassCastException here.
        return ModMath.compute((Number) left, (Number) right);
    }

}
