package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * The routes of the app's Retrofit interfaces, read from their annotations, with the shape of the
 * response model each one reads: a bare JSON array, an object that holds the list under one field
 * ({"events": […]}, {"data": […]}), possibly one object deeper, a single object, or a single object
 * held under the model's only field ({"data": {…}}). The stub server answers in that shape.
 */
final class Routes {
    /** How a response model holds its list. */
    static final class Shape {
        final boolean bareList;
        /** the field names down to the list, or null for a single object */
        final List<String> listKey;
        /** the route ends in an id ({thread_id}): it names one item, whatever its model holds */
        boolean item;
        /** the only field of a model that holds one object ({"data": {…}}), or null */
        String holder;

        Shape(boolean bareList, List<String> listKey) {
            this.bareList = bareList;
            this.listKey = listKey;
        }

        JsonElement wrapItem(JsonObject value) {
            if (holder == null || value.has(holder)) {
                return value;
            }
            JsonObject held = new JsonObject();
            held.add(holder, value);
            return held;
        }

        boolean isList() {
            return !item && (bareList || listKey != null);
        }

        JsonElement wrap(JsonArray items) {
            if (bareList || listKey == null) {
                return items;
            }
            JsonElement value = items;
            for (int i = listKey.size() - 1; i >= 0; i--) {
                JsonObject wrapper = new JsonObject();
                wrapper.add(listKey.get(i), value);
                value = wrapper;
            }
            return value;
        }
    }

    private final List<String> methods = new ArrayList<>();
    private final List<String[]> templates = new ArrayList<>();
    private final List<Shape> shapes = new ArrayList<>();

    static Routes of(String... interfaceNames) {
        Routes routes = new Routes();
        for (String name : interfaceNames) {
            Class<?> api;
            try {
                api = Class.forName(name, false, Routes.class.getClassLoader());
            } catch (ClassNotFoundException | LinkageError e) {
                continue;
            }
            for (Method method : api.getDeclaredMethods()) {
                String verb = null;
                String path = null;
                for (Annotation annotation : method.getAnnotations()) {
                    if (annotation instanceof GET) {
                        verb = "GET";
                        path = ((GET) annotation).value();
                    } else if (annotation instanceof POST) {
                        verb = "POST";
                        path = ((POST) annotation).value();
                    } else if (annotation instanceof PUT) {
                        verb = "PUT";
                        path = ((PUT) annotation).value();
                    } else if (annotation instanceof PATCH) {
                        verb = "PATCH";
                        path = ((PATCH) annotation).value();
                    }
                }
                if (path != null && !path.isEmpty()) {
                    int query = path.indexOf('?');
                    if (query >= 0) {
                        path = path.substring(0, query);
                    }
                    String[] template = StubServer.key(Arrays.asList(path.split("/"))).toArray(new String[0]);
                    Shape shape = shapeOf(responseType(method));
                    shape.item = template.length > 0 && template[template.length - 1].startsWith("{");
                    routes.methods.add(verb);
                    routes.templates.add(template);
                    routes.shapes.add(shape);
                }
            }
        }
        return routes;
    }

    /** The shape of the route that a request matches ({placeholders} match any segment), or null. */
    Shape shape(String method, List<String> path) {
        for (int i = 0; i < templates.size(); i++) {
            String[] template = templates.get(i);
            if (!methods.get(i).equals(method) || template.length != path.size()) {
                continue;
            }
            boolean same = true;
            for (int j = 0; j < template.length && same; j++) {
                same = template[j].startsWith("{") || template[j].startsWith("[") || template[j].equals(path.get(j));
            }
            if (same) {
                return shapes.get(i);
            }
        }
        return null;
    }

    /** X of a suspend call's last parameter, Continuation<? super Response<X>>. */
    private static Type responseType(Method method) {
        Type[] parameters = method.getGenericParameterTypes();
        if (parameters.length == 0) {
            return method.getGenericReturnType();
        }
        Type type = parameters[parameters.length - 1];
        if (type instanceof ParameterizedType) {
            type = ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        if (type instanceof WildcardType) {
            Type[] lower = ((WildcardType) type).getLowerBounds();
            type = lower.length > 0 ? lower[0] : ((WildcardType) type).getUpperBounds()[0];
        }
        if (type instanceof ParameterizedType) {
            type = ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        return type;
    }

    private static Shape shapeOf(Type type) {
        Class<?> raw = raw(type);
        if (raw == null) {
            return new Shape(false, null);
        }
        if (isList(raw)) {
            return new Shape(true, null);
        }
        Shape shape = new Shape(false, listKey(raw, 2));
        List<Field> fields = new ArrayList<>();
        for (Field field : raw.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                fields.add(field);
            }
        }
        if (fields.size() == 1 && !raw.getName().startsWith("java.")) {
            Class<?> held = fields.get(0).getType();
            if (!isList(held) && !held.isPrimitive() && !held.isEnum() && !held.getName().startsWith("java.")) {
                shape.holder = name(fields.get(0));
            }
        }
        if (shape.holder == null) {
            shape.holder = dataHolder(fields);
        }
        return shape;
    }

    /**
     * A JSON:API item held under "data" beside flags of its own (LiveFeedSingleDTOv6: global, data): "data" when
     * it is the model's one field of a model type, else null.
     */
    private static String dataHolder(List<Field> fields) {
        String holder = null;
        for (Field field : fields) {
            Class<?> type = field.getType();
            if (!isList(type) && !type.isPrimitive() && !type.isEnum() && !type.getName().startsWith("java.")) {
                if (holder != null) {
                    return null;
                }
                holder = name(field);
            }
        }
        return "data".equals(holder) ? holder : null;
    }

    /** The serialized names down to the first list field of a model, looking {@code depth} levels deep. */
    private static List<String> listKey(Class<?> model, int depth) {
        if (depth == 0 || model.getName().startsWith("java.") || model.isPrimitive()) {
            return null;
        }
        for (Field field : model.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            if (isList(field.getType())) {
                return new ArrayList<>(List.of(name(field)));
            }
        }
        for (Field field : model.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.getType().isEnum()) {
                continue;
            }
            List<String> inner = listKey(field.getType(), depth - 1);
            if (inner != null) {
                inner.add(0, name(field));
                return inner;
            }
        }
        return null;
    }

    private static String name(Field field) {
        SerializedName serialized = field.getAnnotation(SerializedName.class);
        return serialized != null ? serialized.value() : field.getName();
    }

    private static boolean isList(Class<?> type) {
        return type.isArray() || Collection.class.isAssignableFrom(type);
    }

    private static Class<?> raw(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return raw(((ParameterizedType) type).getRawType());
        }
        return null;
    }
}
