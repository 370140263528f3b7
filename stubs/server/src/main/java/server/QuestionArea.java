package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in endpoints for the questionnaires: the questions come from the small question set below
 * (a quick survey, and a detailed one by dimension); each commit is kept as a record with its
 * batch (a detailed batch closes once every dimension is answered) and date.
 */
public class QuestionArea implements StubServer.Area {

    static final String SIMPLY = "simply_survey";
    static final String DETAIL = "detail_survey";

    /** Dimensions of the detailed survey: key, title. */
    static final String[][] DIMENSIONS = {
            {"memory", "Working memory"}, {"inhibition", "Self-control"}, {"flexibility", "Flexible thinking"}};

    /** The question set: survey, dimension, question id, text. */
    static final String[][] QUESTIONS = {
            {SIMPLY, "memory", "s1", "Does your child forget what to do in the middle of a task?"},
            {SIMPLY, "inhibition", "s2", "Does your child act before thinking?"},
            {SIMPLY, "flexibility", "s3", "Does your child get upset when plans change?"},
            {DETAIL, "memory", "m1", "Can your child follow instructions with several steps?"},
            {DETAIL, "memory", "m2", "Does your child lose track of homework?"},
            {DETAIL, "inhibition", "i1", "Can your child wait for a turn?"},
            {DETAIL, "inhibition", "i2", "Does your child interrupt others?"},
            {DETAIL, "flexibility", "f1", "Can your child find another way when stuck?"},
            {DETAIL, "flexibility", "f2", "Does your child accept new rules in a game?"}};

    static final String[] OPTIONS = {"Never", "Sometimes", "Often", "Always"};

    private int nextBatch = 1;
    /** All commits, oldest first: QuestionRecordBo plus the answers (questionId -> options). */
    final List<Map<String, Object>> records = new ArrayList<>();

    @Override
    public void register(StubServer s) {
        s.route("POST", "/question/simplySurvey/count", c -> {
            c.account();
            Set<Object> parents = new HashSet<>();
            for (Map<String, Object> r : records) if (SIMPLY.equals(r.get("surveyId"))) parents.add(r.get("parentUserId"));
            return Map.of("simplySuveyCount", String.valueOf(parents.size()));
        });
        s.route("POST", "/question/list", c -> {
            c.account();
            String survey = survey(c.field("surveyId"));
            String dimension = c.field("dimensionName");
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] q : QUESTIONS) {
                if (q[0].equals(survey) && (dimension == null || dimension.isEmpty() || q[1].equals(dimension))) list.add(question(q));
            }
            if (list.isEmpty()) throw new StubServer.ApiError(400, "no such dimension");
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("surveyId", survey);
            r.put("surveyVersion", "1");
            r.put("questOptionList", list);
            return r;
        });
        s.route("POST", "/question/commit", c -> commit(c, c.account()));
        s.route("POST", "/question/survey/batchnum", c -> {
            Store.Account child = ProfileArea.ownChild(c, c.account(), c.field("childUserId"));
            String survey = survey(c.field("surveyId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : records) {
                if (survey.equals(r.get("surveyId")) && String.valueOf(child.userId).equals(r.get("childUserId"))) list.add(0, recordBo(r));
            }
            return Map.of("surveybatchs", list);
        });
        s.route("POST", "/question/survey/detail/category/list", c -> {
            Store.Account child = ProfileArea.ownChild(c, c.account(), c.field("childUserId"));
            String batch = openBatch(child.userId);
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] d : DIMENSIONS) {
                Map<String, Object> done = find(child.userId, batch, d[0]);
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("dimensionName", d[0]);
                b.put("dimensionChineseName", d[1]);
                b.put("batchNum", batch);
                b.put("subBatchNum", done == null ? "" : done.get("subBatchNum"));
                b.put("subBatchNumDate", done == null ? "" : done.get("subBatchNumDate"));
                list.add(b);
            }
            return Map.of("result", list);
        });
    }

    static String survey(String id) throws StubServer.ApiError {
        if (!SIMPLY.equals(id) && !DETAIL.equals(id)) throw new StubServer.ApiError(400, "unknown survey: " + id);
        return id;
    }

    static String dimensionTitle(String key) {
        for (String[] d : DIMENSIONS) if (d[0].equals(key)) return d[1];
        return key;
    }

    /** QuestionBo */
    static Map<String, Object> question(String[] q) {
        List<Map<String, Object>> options = new ArrayList<>();
        for (int i = 0; i < OPTIONS.length; i++) {
            options.add(Map.of("questionOptionId", q[2] + "-" + i, "questionOptionContent", OPTIONS[i]));
        }
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("questionId", q[2]);
        b.put("questionContent", q[3]);
        b.put("dimensionName", q[1]);
        b.put("subDimensionName", dimensionTitle(q[1]));
        b.put("answerCount", 1);
        b.put("optionList", options);
        return b;
    }

    /**
     * POST /question/commit (QuestionRequestBo): every question of the survey (of one dimension for
     * the detailed one) answered with one of its options; kept as a record.
     */
    Object commit(StubServer.Call c, Store.Account parent) throws StubServer.ApiError {
        Store.Account child = ProfileArea.ownChild(c, parent, c.field("childUserId"));
        String survey = survey(c.field("surveyId"));
        JsonArray given = c.body.has("userSurveyCommitInfoList") ? c.body.getAsJsonArray("userSurveyCommitInfoList") : new JsonArray();
        Map<String, List<String>> answers = new LinkedHashMap<>();
        String dimension = null;
        for (JsonElement e : given) {
            JsonObject a = e.getAsJsonObject();
            String id = a.get("questionId").getAsString();
            String[] q = find(survey, id);
            if (q == null) throw new StubServer.ApiError(400, "unknown question: " + id);
            dimension = q[1];
            List<String> options = new ArrayList<>();
            for (JsonElement o : a.getAsJsonArray("optionIdList")) {
                if (!o.getAsString().startsWith(id + "-")) throw new StubServer.ApiError(400, "unknown option: " + o.getAsString());
                options.add(o.getAsString());
            }
            if (options.isEmpty()) throw new StubServer.ApiError(400, "question " + id + " has no answer");
            answers.put(id, options);
        }
        for (String[] q : QUESTIONS) {
            boolean wanted = q[0].equals(survey) && (SIMPLY.equals(survey) || q[1].equals(dimension));
            if (wanted && !answers.containsKey(q[2])) throw new StubServer.ApiError(400, "question " + q[2] + " is not answered");
        }
        String now = ZonedDateTime.now().format(MissionArea.ISO);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("surveyId", survey);
        r.put("parentUserId", String.valueOf(parent.userId));
        r.put("childUserId", String.valueOf(child.userId));
        r.put("batchNum", SIMPLY.equals(survey) ? "B" + nextBatch++ : openBatch(child.userId));
        r.put("batchNumDate", now);
        r.put("subBatchNum", "S" + nextBatch++);
        r.put("subBatchNumDate", now);
        r.put("dimensionName", SIMPLY.equals(survey) ? null : dimension);
        r.put("subDimensionName", SIMPLY.equals(survey) ? null : dimensionTitle(dimension));
        r.put("answers", answers);
        records.add(r);
        if (DETAIL.equals(survey)) {
            int done = 0;
            for (String[] d : DIMENSIONS) if (find(child.userId, (String) r.get("batchNum"), d[0]) != null) done++;
            r.put("finishedPercent", String.valueOf(done * 100 / DIMENSIONS.length));
        } else {
            r.put("finishedPercent", "100");
        }
        return recordBo(r);
    }

    static String[] find(String survey, String questionId) {
        for (String[] q : QUESTIONS) if (q[0].equals(survey) && q[2].equals(questionId)) return q;
        return null;
    }

    Map<String, Object> find(long childId, String batch, String dimension) {
        for (Map<String, Object> r : records) {
            if (String.valueOf(childId).equals(r.get("childUserId")) && batch.equals(r.get("batchNum")) && dimension.equals(r.get("dimensionName"))) return r;
        }
        return null;
    }

    /** The child's detailed batch still being filled (a new one once every dimension is done). */
    String openBatch(long childId) {
        String last = null;
        for (Map<String, Object> r : records) {
            if (DETAIL.equals(r.get("surveyId")) && String.valueOf(childId).equals(r.get("childUserId"))) last = (String) r.get("batchNum");
        }
        if (last != null) {
            for (String[] d : DIMENSIONS) if (find(childId, last, d[0]) == null) return last;
        }
        return "D" + childId + "-" + (last == null ? 1 : Integer.parseInt(last.substring(last.indexOf('-') + 1)) + 1);
    }

    /** Answers given for the child (in one dimension, or all). */
    int answered(long childId, String dimension) {
        int n = 0;
        for (Map<String, Object> r : records) {
            if (!String.valueOf(childId).equals(r.get("childUserId"))) continue;
            for (String id : ((Map<String, ?>) r.get("answers")).keySet()) {
                String[] q = find((String) r.get("surveyId"), id);
                if (dimension == null || q[1].equals(dimension)) n++;
            }
        }
        return n;
    }

    /** Commits of a survey for the child (of one dimension, or all). */
    int commits(long childId, String survey, String dimension) {
        int n = 0;
        for (Map<String, Object> r : records) {
            if (String.valueOf(childId).equals(r.get("childUserId")) && survey.equals(r.get("surveyId"))
                    && (dimension == null || dimension.equals(r.get("dimensionName")))) n++;
        }
        return n;
    }

    /** QuestionRecordBo: the record without its answers. */
    static Map<String, Object> recordBo(Map<String, Object> r) {
        Map<String, Object> b = new LinkedHashMap<>(r);
        b.remove("answers");
        return b;
    }
}
