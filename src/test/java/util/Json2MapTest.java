/*
 * Checks the flat map that loops builds from a JSON array of objects. Each key joins a field name
 * to its element's index, and also to a parent index when one is passed.
 */
package util;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class Json2MapTest {
    private final Json2Map json2Map = new Json2Map();

    @Test
    public void flattensObjectsAndExpandsNestedArray() {
        Map<String, Object> expected = new HashMap<String, Object>();
        expected.put("a_0", 1);
        expected.put("a_1", "x");
        // The two-object array under b stays whole, and its inner c values are also keyed by outer
        // index 1 plus their own index.
        expected.put("b_1", JSON.parseArray("[{\"c\":2},{\"c\":3}]"));
        expected.put("c_1_0", 2);
        expected.put("c_1_1", 3);
        assertEquals(expected, json2Map.loops(JSON.parseArray("[{\"a\":1},{\"a\":\"x\",\"b\":[{\"c\":2},{\"c\":3}]}]")));
        Map<String, Object> plain = new HashMap<String, Object>();
        // An array of plain values rather than objects is expected only whole, with no extra keys.
        plain.put("b_0", JSON.parseArray("[\"x\",1]"));
        assertEquals(plain, json2Map.loops(JSON.parseArray("[{\"b\":[\"x\",1]}]")));
    }

    @Test
    public void flattensNestedArrayUnderParentIndex() {
        Map<String, Object> expected = new HashMap<String, Object>();
        // With parent index 4, keys take the form name_4_index, and the nested array under d stays
        // whole.
        expected.put("c_4_0", 2);
        expected.put("d_4_1", JSON.parseArray("[{\"e\":5},{\"e\":6}]"));
        assertEquals(expected, json2Map.loops(JSON.parseArray("[{\"c\":2},{\"d\":[{\"e\":5},{\"e\":6}]}]"), 4));
    }

    @Test
    public void singleElementArrayIsNotExpandedAndEmptyInputGivesEmptyMap() {
        Map<String, Object> expected = new HashMap<String, Object>();
        expected.put("b_0", JSON.parseArray("[{\"c\":2}]"));
        // A one-element array is kept whole with no expanded keys.
        assertEquals(expected, json2Map.loops(JSON.parseArray("[{\"b\":[{\"c\":2}]}]")));
        assertEquals(new HashMap<String, Object>(), json2Map.loops(new JSONArray()));
    }
}
