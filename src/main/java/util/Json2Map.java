package util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class Json2Map {
    // Flattens an array of objects into one map keyed "<field>_<index>"; nested arrays with more than one element are also expanded
    public  Map<String, Object> loops( JSONArray jsonArray) {
        Map<String, Object> para = new HashMap<String, Object>();
        for (int i = 0; i < jsonArray.size(); i++) {
            Map<String, Object> map = JSONObject.parseObject(jsonArray.get(i).toString());
            for (Map.Entry entry : map.entrySet()) {
                if (entry.getValue() instanceof JSONArray) {
                    JSONArray nestedArray = JSON.parseArray(entry.getValue().toString());
                    // A nested array with only one element is not expanded; it is kept only as the
                    // whole array under "<field>_<index>".
                    if (nestedArray.size() > 1) {
                        para.putAll(loops(nestedArray, i));
                    }
                }
                // The array value is stored here too. For example, [{"a":1,"b":[{"c":2},{"c":3}]}]
                // gives a_0, b_0, c_0_0 and c_0_1.
                String  paraName = entry.getKey().toString() + "_" + i;
                para.put(paraName, entry.getValue());
            }
        }
        return para;
    }

    // Flattens a nested array into keys "<field>_<parentIndex>_<index>"
    public  Map<String, Object> loops( JSONArray jsonArray, int parentIndex) {
        Map<String, Object> para = new HashMap<String, Object>();
        for (int i = 0; i < jsonArray.size(); i++) {
            // Elements that are not objects, such as plain strings or numbers, are skipped. Deeper
            // arrays are stored as values and not expanded further.
            if (!(jsonArray.get(i) instanceof Map)) {
                continue;
            }
            Map<String, Object> map = JSONObject.parseObject(jsonArray.get(i).toString());
            for (Map.Entry entry : map.entrySet()) {
                String  paraName = entry.getKey().toString() + "_" + parentIndex + "_" + i;
                para.put(paraName, entry.getValue());
            }
        }
        return para;
    }

}
