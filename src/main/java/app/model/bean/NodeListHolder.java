/*
 * Pairs a list of NodeBo entries with an insertion-ordered map from each node to an integer count;
 * the constructor stores both references as given.
 */
package app.model.bean;

import com.welranex.cognition.common.http.bean.base.NodeBo;

import java.util.LinkedHashMap;
import java.util.List;

public class NodeListHolder {

    public LinkedHashMap<NodeBo<Object>, Integer> nodeCounts;
    public List<NodeBo<Object>> nodes;

    public NodeListHolder(LinkedHashMap<NodeBo<Object>, Integer> nodeCounts, List<NodeBo<Object>> nodes) {
        this.nodeCounts = nodeCounts;
        this.nodes = nodes;
    }

}
