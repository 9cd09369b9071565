/*
 * Logical OR node returning a Boolean built from ValueUtil.isTrue on its children.
 */
package sdk.core.expression.json.parser.node.operator;

import sdk.core.expression.json.parser.type.OperatorType;
import sdk.core.expression.json.parser.util.ValueUtil;

import java.util.Map;

import org.json.JSONObject;

/**
 * OR
 */
public class OrOperator extends AbstractBinaryOperator {

    public OrOperator() {
        super(OperatorType.DOUBLE_BAR);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        // || skips evaluating the right child once the left is true.
        return ValueUtil.isTrue(this.left.evaluate(context))
            || ValueUtil.isTrue(this.right.evaluate(context));
    }

    @Override
    public String toString() {
        return format();
    }
}
