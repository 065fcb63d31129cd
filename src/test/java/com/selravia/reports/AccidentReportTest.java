/*
 * Drives the report form screen through Robolectric against a mock server, covering filling,
 * validating, saving as a draft and submitting a form, and viewing a handled report with its
 * opinions and evaluation. Each test queues server answers with answer before the action whose
 * request should meet them. It then pulls the recorded requests in order with request to check
 * their path and body. The static helpers type, visible, submit and confirm work on the report
 * list view and the latest dialog, and DisposeReportTest and RegionalReportTest reuse INPUT,
 * confirm and visible.
 */
package com.selravia.reports;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.selravia.AppRobolectricTest;
import com.selravia.business_manager.models.FormType;
import com.selravia.outman.activity.AccidentReportActivity;
import com.selravia.outman.activity.DeclarationEvaluateActivity;
import com.selravia.outman.models.report_form_list.ReportFormListItem;
import com.selravia.outman.models.report_form_list.ReportListItem;
import com.selravia.outman.saas.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A report form filled, saved and submitted; a handled report with its opinions. */
public class AccidentReportTest extends AppRobolectricTest {
    /**
     * A required text component with no options, used as the form's only field, as one of two
     * fields, or, with a componentValue spliced in after its null options, as an answered field in
     * the detail views.
     */
    static final String INPUT = "{\"componentId\":1,\"componentType\":1,\"title\":\"What happened\",\"isValidate\":true,\"tfiles\":null,\"options\":null}";
    /**
     * A required choice component whose two options both start unselected, so a submit is refused
     * until one is clicked.
     */
    static final String OPTIONS = "{\"componentId\":2,\"componentType\":3,\"title\":\"Severity\",\"isValidate\":true,\"tfiles\":null,\"options\":["
            + "{\"optionId\":21,\"optionTitle\":\"Low\",\"selected\":false,\"tfiles\":null,\"options\":null},"
            + "{\"optionId\":22,\"optionTitle\":\"High\",\"selected\":false,\"tfiles\":null,\"options\":null}]}";

    /** The form the report-form list hands on, its components answered by the server. */
    AccidentReportActivity openForm(String components) throws Exception {
        // Login comes first, and the form's answer is queued before the activity starts so the
        // component fetch made on opening finds it.
        logIn();
        answer("0", "ok", "[" + components + "]");
        // The form-list item carries 31 and 41: 31 comes back as formMainId in the component
        // fetch, and 41 as reportingFormOperateId in the submitted body.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccidentReportActivity.class)
                .putExtra("ReportFormListItem", new ReportFormListItem(31, 41, "Accident form")).putExtra("unionMenuId", 9L);
        AccidentReportActivity form = open(intent, AccidentReportActivity.class);
        idle(0);
        // Pulling this request here keeps later request() calls in step with the submit requests
        // that each test makes.
        RecordedRequest sent = request();
        assertEquals("/api/reporting/writeFormList", sent.getPath());
        assertTrue(sent.getBody().readUtf8().contains("\"formMainId\":31"));
        return form;
    }

    /**
     * Every visible EditText in the list gets the same text, so a form with several inputs has
     * them all filled alike.
     */
    static void type(Activity screen, String text) {
        for (EditText e : visible(screen.findViewById(R.id.rcl_report_list), EditText.class)) e.setText(text);
    }

    /**
     * Walks the view tree depth first and returns matching views in layout order, skipping any
     * subtree whose root is not VISIBLE, so hidden or gone rows never count.
     */
    static <T extends View> java.util.List<T> visible(View v, Class<T> type) {
        java.util.List<T> out = new java.util.ArrayList<>();
        // A view that is not VISIBLE stops the walk here, so its children are left out even when
        // they are visible themselves.
        if (v.getVisibility() != View.VISIBLE) return out;
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(visible(((ViewGroup) v).getChildAt(i), type));
        return out;
    }

    /**
     * The submit button is looked up inside the report list, where it sits as one of the rows,
     * rather than in the activity layout.
     */
    static void submit(Activity screen) {
        screen.findViewById(R.id.rcl_report_list).findViewById(R.id.tv_submit).performClick();
        idle(0);
    }

    /**
     * Clicks the positive button of the most recent alert dialog, then lets the main looper run so
     * any request or finish that the click starts completes before the caller asserts.
     */
    static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    @Test
    public void aPickedFormIsFilledAndSubmitted() throws Exception {
        AccidentReportActivity form = openForm(INPUT);
        assertTrue(screenText(form).contains("What happened"));
        type(form, "Door broken");
        submit(form);
        // The answer is queued after the submit click but before confirming, since the click only
        // raises the confirmation dialog and the request goes out on confirm.
        answer("0", "ok", "{}");
        confirm();
        String body = request().getBody().readUtf8();
        assertTrue(body.contains("\"reportingFormOperateId\":41") && body.contains("\"unionMenuId\":9")
                && body.contains("\"componentValue\":\"Door broken\"") && body.contains("\"status\":1"));
        // A successful submit both shows the success toast and finishes the form.
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void requiredFieldsAndARefusalStopTheSubmit() throws Exception {
        AccidentReportActivity form = openForm(INPUT + "," + OPTIONS);
        submit(form);
        // The toast begins with the empty component's title, so each required input names itself
        // when it is left blank.
        assertEquals("What happened的内容不能为空！", ShadowToast.getTextOfLatestToast());
        type(form, "Door broken");
        Thread.sleep(600);  // the submit button takes one click in 500 ms
        submit(form);
        // Once the text is filled, the next check reached is the choice component, which needs at
        // least one option picked.
        assertEquals("Severity请至少选择一项", ShadowToast.getTextOfLatestToast());
        // The request count confirms that both refused submits stopped before sending anything to
        // the server.
        assertEquals(2, server.getRequestCount());
        // An option is picked by clicking the visible text that shows its title, here the second
        // option, High.
        for (android.widget.TextView t : visible(form.findViewById(R.id.rcl_report_list), android.widget.TextView.class))
            if (t.getText().toString().equals("High")) t.performClick();
        Thread.sleep(600);
        submit(form);
        // The error code 5 answer comes with its own message, which the next assertion expects to
        // see as the toast.
        answer("5", "表单已停用", "null");
        confirm();
        // The picked option travels in the body with selected set to true.
        assertTrue(request().getBody().readUtf8().contains("\"optionTitle\":\"High\",\"selected\":true"));
        assertEquals("表单已停用", ShadowToast.getTextOfLatestToast());
        // A refused submit leaves the form open, with the entered values still in place.
        assertTrue(!form.isFinishing());
    }

    @Test
    public void aCommonFormIsKeptAsDraftThenSubmitted() throws Exception {
        logIn();
        Activity caller = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        answer("0", "ok", "{\"formId\":31,\"formName\":\"Check form\",\"formComponents\":[" + INPUT + "]}");
        // The common-form route takes the union id and form id as strings; 77 comes back as
        // unionId in the save body and 31 as formId in the info fetch.
        FormType.COMMON_TYPE.openForm(caller, "77", "5", "31", null, "Check form");
        AccidentReportActivity form = open(nextStarted(), AccidentReportActivity.class);
        idle(0);
        RecordedRequest sent = request();
        assertEquals("/api/form/getCommonFormInfo", sent.getPath());
        assertTrue(sent.getBody().readUtf8().contains("\"formId\":31"));
        type(form, "Shelf empty");
        // The title's right button saves a draft locally, with no answer queued and no request
        // made for it.
        form.findViewById(R.id.tv_right).performClick();
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());

        FormType.COMMON_TYPE.openForm(caller, "77", "5", "31", null, "Check form");
        AccidentReportActivity draft = open(nextStarted(), AccidentReportActivity.class);
        idle(0);
        // The count has not grown since the first info fetch, so the reopened form is filled from
        // the saved draft rather than fetched again.
        assertEquals(2, server.getRequestCount());
        assertTrue(screenText(draft).contains("Shelf empty"));
        submit(draft);
        answer("0", "ok", "{\"reportID\":88}");
        confirm();
        sent = request();
        assertEquals("/api/form/saveCommonForm", sent.getPath());
        String body = sent.getBody().readUtf8();
        // The draft's typed value reaches the server on submit, together with the union id passed
        // when the form was opened.
        assertTrue(body.contains("\"unionId\":77") && body.contains("\"componentValue\":\"Shelf empty\""));
        assertTrue(draft.isFinishing());
    }

    @Test
    public void aHandledReportShowsItsOpinionsAndLeadsToTheEvaluation() throws Exception {
        logIn();
        // The answered report is already handled: the detail shows the text field with its stored
        // value, and handleOption carries the three opinions that the test expects on screen.
        answer("0", "ok", "{\"userBasic\":{\"id\":61,\"reportingFormOperateId\":41,\"name\":\"Broken door\",\"status\":4,\"operateType\":3,"
                + "\"hasEvaluation\":true,\"createUserId\":7},\"formDetail\":[" + INPUT.replace("\"options\":null", "\"options\":null,\"componentValue\":\"Door broken\"")
                + "],\"handleOption\":{\"operateType\":3,\"reviewOpinion\":\"Seen\",\"handlingOpinion\":\"Fix it\",\"handleResultOpinion\":\"Fixed\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccidentReportActivity.class)
                .putExtra("ReportListItem", new ReportListItem(7, 41, 61, "", "", "", "Broken door", 3, 0, 51, "Li", 4)).putExtra("unionMenuId", 9L);
        AccidentReportActivity report = open(intent, AccidentReportActivity.class);
        idle(0);
        RecordedRequest sent = request();
        assertEquals("/api/reporting/reportingDetail", sent.getPath());
        // The detail is requested by 51, the id held in the ReportListItem, not by the result id
        // 61.
        assertTrue(sent.getBody().readUtf8().contains("\"id\":51"));
        androidx.recyclerview.widget.RecyclerView list = report.findViewById(R.id.rcl_report_list);
        // Scrolling to the last row makes the list bind the opinion rows at the end, which are not
        // bound before the scroll.
        list.scrollToPosition(report.getItems().size() - 1);
        idle(0);
        String shown = screenText(report);
        assertTrue(shown.contains("审阅意见") && shown.contains("Seen") && shown.contains("Fix it") && shown.contains("Fixed"));
        report.findViewById(R.id.tv_right).performClick();
        Intent eval = nextStarted();
        assertEquals(DeclarationEvaluateActivity.class.getName(), eval.getComponent().getClassName());
        // The evaluation screen gets 41 from reportingFormOperateId and 61 from the answered
        // userBasic id.
        assertEquals(41L, eval.getLongExtra("reporting_form_operate_id", 0));
        assertEquals(61L, eval.getLongExtra("reporting_form_result_id", 0));
    }

    @Test
    public void aRequiredPhotoIsUploadedAndItsUrlSubmitted() throws Exception {
        // A required photo component (componentType 7) that allows the album, so the "+" cell can
        // pick an image without the camera.
        AccidentReportActivity form = openForm("{\"componentId\":3,\"componentType\":7,\"title\":\"Photo\",\"isValidate\":true,\"imgUseAlbumEnable\":true,\"tfiles\":null,\"options\":null}");
        playUploadHost();
        submit(form);
        // Submitting before any upload is refused with a toast that names the component's title.
        assertEquals("请完成Photo照片上传", ShadowToast.getTextOfLatestToast());
        ((androidx.recyclerview.widget.RecyclerView) form.findViewById(R.id.rv_grid)).getChildAt(0).performClick();  // the "+" cell
        // The upload token answer is queued before picking, because picking the image triggers the
        // token request.
        answer("0", "ok", "{\"token\":\"" + UPLOAD_TOKEN + "\"}");
        pickFromAlbum(form);
        assertEquals("/api/qiniu/appCommonToken", request().getPath());
        // The key that the upload used is read back so the submitted URL can be built from it
        // below.
        String key = uploadedKey();
        Thread.sleep(600);  // the submit button takes one click in 500 ms
        submit(form);
        answer("0", "ok", "{}");
        confirm();
        String body = request().getBody().readUtf8();
        // The photo component's value is the URL built from the uploaded key, and the body is
        // passed as the failure message.
        assertTrue(body, body.contains("\"componentValue\":\"" + uploadedUrl(key) + "\""));
        assertTrue(form.isFinishing());
    }

    @Test
    public void aHandledReportWithAnEvaluationShowsItsLabels() throws Exception {
        logIn();
        // The evaluation carries two labels, with labelId naming only one, yet the assertion
        // expects both label names on screen.
        answer("0", "ok", "{\"userBasic\":{\"id\":61,\"reportingFormOperateId\":41,\"name\":\"Broken door\",\"status\":4,\"operateType\":1,\"createUserId\":7},"
                + "\"formDetail\":[],\"handleOption\":{\"operateType\":1,\"reviewOpinion\":\"Seen\",\"reportEval\":{\"score\":4,\"labelId\":2,"
                + "\"evaluationContent\":\"Good work\",\"operateLabelList\":[{\"id\":1,\"labelName\":\"Quick\"},{\"id\":2,\"labelName\":\"Careful\"}]}}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccidentReportActivity.class)
                .putExtra("ReportListItem", new ReportListItem(7, 41, 61, "", "", "", "Broken door", 1, 0, 51, "Li", 4)).putExtra("unionMenuId", 9L);
        AccidentReportActivity report = open(intent, AccidentReportActivity.class);
        idle(0);
        androidx.recyclerview.widget.RecyclerView list = report.findViewById(R.id.rcl_report_list);
        // As in the handled-report test, scrolling to the end binds the evaluation row before the
        // screen text is read.
        list.scrollToPosition(report.getItems().size() - 1);
        idle(0);
        String shown = screenText(report);
        assertTrue(shown, shown.contains("满意度评价") && shown.contains("Quick") && shown.contains("Careful") && shown.contains("Good work"));
    }
}
