/*
 * Base for two-operand expression nodes. The constructor fixes the operator type, and the children
 * are attached afterwards through setLeft and setRight. Both children must be set before format or
 * any evaluate runs.
 */
package sdk.core.expression.json.parser.node.operator;

import sdk.core.expression.json.parser.node.Expression;
import sdk.core.expression.json.parser.type.OperatorType;
import sdk.core.expression.json.parser.type.ResultKind;
import sdk.core.expression.json.parser.type.ResultType;

public abstract class AbstractBinaryOperator implements Expression {

    protected OperatorType operator;

    protected Expression left;
    protected Expression right;


    protected AbstractBinaryOperator(OperatorType operator) {
        this.operator = operator;
    }

    public void setLeft(Expression left) {
        this.left = left;
    }

    public void setRight(Expression right) {
        this.right = right;
    }

    @Override
    public ResultType getResultType() {
        return ResultKind.OPERATOR_RESULT;
    }

    @Override
    public String format() {
        // Joins the children's text around the operator symbol with no spaces or brackets, so a
        // nested operator child loses its grouping in the output.
        return left.format() + operator.getSymbol() + right.format();
    }

    @Override
    public String toString() {
        return format();
    }
}
