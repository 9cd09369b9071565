/*
 * Logical AND node whose result is a Boolean built from ValueUtil.isTrue on each child.
 */
package sdk.core.expression.json.parser.node.operator;

import sdk.core.expression.json.parser.type.OperatorType;
import sdk.core.expression.json.parser.util.ValueUtil;

import java.util.Map;

import org.json.JSONObject;

public class AndOperator extends AbstractBinaryOperator {

    public AndOperator() {
        super(OperatorType.DOUBLE_AMP);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        // && stops after the left side, so the right child is not evaluated when the left is not
        // true.
        return ValueUtil.isTrue(this.left.evaluate(context))
                && ValueUtil.isTrue(this.right.evaluate(context));
    }

    @Override
    public String toString() {
        return format();
    }
}
