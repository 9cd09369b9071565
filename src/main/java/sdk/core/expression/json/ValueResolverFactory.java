/*
 * Turns a path string into a resolver that parses the path once through JsonExpression. Each
 * resolve call then evaluates it against a JSONObject and returns the result as text.
 */
package sdk.core.expression.json;

import sdk.core.expression.api.resolve.ValueResolver;
import sdk.core.expression.json.parser.JsonExpression;

import org.json.JSONObject;

public class ValueResolverFactory implements ValueResolver {
    @Override
    public Resolver resolve(String rawPath) {
        return JsonValueResolver.create(rawPath);
    }

    static class JsonValueResolver implements Resolver {
        private String rawPath;
        private JsonExpression path;

        private JsonValueResolver(String rawPath) {
            this.rawPath = rawPath;
            this.path = JsonExpression.parse(rawPath);
        }

        public static JsonValueResolver create(String path) {
            return new JsonValueResolver(path);
        }

        @Override
        public Object resolve(JSONObject root) {
            // If parse returned null, the raw path text itself is the result.
            if (path == null) {
                return rawPath;
            }

            Object value = path.evaluate(root);
            if (value instanceof String) {
                return value;
            } else if (value instanceof JsonExpression.NumberValue) {
                // Number results are formatted by ValueFormatter before they are turned into text.
                return String.valueOf(ValueFormatter.format((JsonExpression.NumberValue) value));
            }
            // Any other value, null included, goes through String.valueOf, so null becomes the
            // text "null".
            return String.valueOf(value);

        }
    }
}
