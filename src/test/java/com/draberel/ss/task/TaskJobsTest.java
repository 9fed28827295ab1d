/*
 * Robolectric tests of the task screens: the task hall, lists of tasks by type, the
 * claim-and-submit detail screens, the rebate task with its screenshot submission, and the user's
 * own task orders. Each test runs against the StubServer and user that AreaTest sets up, acts on
 * views, and checks rows in server.db or the intents the screens start. Several tests replace a
 * route with a handler that records the page parameter and throws, then pull up twice. The
 * recorded pages show that a failed page is asked for again rather than skipped. Uploads go
 * through a popup's photo button followed by AreaTest.pickPhoto.
 */
package com.draberel.ss.task;

import static com.draberel.ss.cardmanager.Screens.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.draberel.ss.Backend;
import com.draberel.ss.R;
import com.draberel.ss.task.activity.MyTaskListAvtivity;
import com.draberel.ss.task.activity.TaskDetailsActivity;
import com.draberel.ss.task.activity.TaskMainActivity;
import com.draberel.ss.task.activity.TaskOrderDetailsActivity;
import com.draberel.ss.task.activity.TaskSubmitActivity;
import com.draberel.ss.task.activity.TasksDetailsActivity;
import com.draberel.ss.task.activity.TasksFormTypeActivity;
import com.draberel.ss.task.bean.TasksData;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.Db;

@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest extends AreaTest {

    @Test
    public void hallListsTasksAndOpensOne() {
        TaskMainActivity hall = open(TaskMainActivity.class);
        // The hall shows three tasks in its grid and three in today's list, and clicking row 1
        // starts TasksDetailsActivity with id 2 as a string extra.
        assertEquals(3, ((GridView) hall.findViewById(R.id.gv_tasks)).getAdapter().getCount());
        ListView today = hall.findViewById(R.id.lv_tasks);
        assertEquals(3, today.getAdapter().getCount());
        assertEquals("下载并注册阅读App", text(today.getAdapter().getView(0, null, today), R.id.tv_task));
        today.performItemClick(null, 1, 1);
        assertEquals("2", started(hall, TasksDetailsActivity.class).getStringExtra("id"));

        // The gif image opens a popup showing a task, and its begin button must start the details
        // screen for that same task, checked by matching the popup's title against the task's row.
        click(hall, R.id.gifImageview);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        String title = text(popup, R.id.tv_task);
        popup.findViewById(R.id.bt_begin).performClick();
        String id = started(hall, TasksDetailsActivity.class).getStringExtra("id");
        assertEquals(title, Db.s(row("tasks", "id", id), "title"));
    }

    @Test
    public void changeBatchShowsTheNextThreeTasks() {
        // Three extra tasks make a larger pool than one batch of three, so a refresh can change
        // the first task shown, which is all the test checks.
        for (int i = 0; i < 3; i++) {
            server.db.insert("tasks", Db.obj("type", "1", "flag", 2, "recommend", 0, "title", "extra" + i, "num", 9));
        }
        TaskMainActivity hall = open(TaskMainActivity.class);
        GridView grid = hall.findViewById(R.id.gv_tasks);
        assertEquals(3, grid.getAdapter().getCount());
        String first = ((TasksData) grid.getAdapter().getItem(0)).getId();
        click(hall, R.id.tv_refresh);
        assertEquals(3, grid.getAdapter().getCount());
        assertTrue(!first.equals(((TasksData) grid.getAdapter().getItem(0)).getId()));
    }

    @Test
    public void hallWithoutRandomTasksStaysUpAndAsksForAFailedPageAgain() {
        // With the randomTask route throwing, the gif click shows a toast instead of a popup, and
        // a refresh click must not bring the screen down.
        server.route("api.example/api/tasks.task/randomTask", req -> {
            throw new IllegalStateException("down");
        });
        TaskMainActivity hall = open(TaskMainActivity.class);
        click(hall, R.id.gifImageview);
        assertEquals("任务筹备中", toast());
        click(hall, R.id.tv_refresh);

        List<String> pages = new ArrayList<>();
        server.route("api.example/api/tasks.task/todayRecommend", req -> {
            pages.add(req.p("page"));
            throw new IllegalStateException("down");
        });
        ((ViewGroup) hall.findViewById(R.id.pullRefreshLayout)).getChildAt(2).scrollTo(0, 100000);
        pull(hall.findViewById(R.id.pullRefreshLayout), true);
        pull(hall.findViewById(R.id.pullRefreshLayout), true);
        assertEquals(List.of("2", "2"), pages);
    }

    @Test
    public void claimUploadAndSubmitTask() {
        TasksDetailsActivity detail = open(TasksDetailsActivity.class,
                new Intent().setClassName("com.draberel.ss", TasksDetailsActivity.class.getName()).putExtra("id", "1"));
        ViewGroup steps = detail.findViewById(R.id.ll_steps);
        // Task 1 has four step views: child 1 shows a key, child 2 an image slot and child 3 a
        // text field.
        assertEquals(4, steps.getChildCount());
        assertEquals("READ2026", text(steps.getChildAt(1), R.id.tv_key));
        assertTrue(steps.getChildAt(2).findViewById(R.id.ll_image) != null);
        click(detail, R.id.tv_submit);
        assertEquals("请先领取任务", toast());

        // Claiming creates a task_orders row with status 0, and the task's num then reads 19.
        click(detail, R.id.tv_take);
        JsonObject order = row("task_orders", "task_id", 1);
        assertEquals("0", Db.s(order, "status"));
        assertEquals(19, row("tasks", "id", 1).get("num").getAsInt());
        ((EditText) steps.getChildAt(3).findViewById(R.id.edittext)).setText("13900000000");
        // The image slot opens a popup whose photo button starts a gallery pick, which pickPhoto
        // answers.
        steps.getChildAt(2).findViewById(R.id.ll_image).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.bt_photo).performClick();
        pickPhoto(detail);
        assertEquals("上传成功!", toast());
        click(detail, R.id.tv_submit);

        // After submit the order has status 1 with two form entries, and the screen sets result
        // code 201.
        assertEquals("1", Db.s(order, "status"));
        assertEquals(2, order.getAsJsonArray("form").size());
        assertEquals(201, shadowOf(detail).getResultCode());
    }

    @Test
    public void failedUploadClosesTheSpinnerAndAStepKeepsOnlyItsLastImage() {
        // The one-element array lets the route lambda switch from failing to succeeding, and the
        // loop clears it after its first pass, so only the first of the three uploads fails.
        boolean[] down = {true};
        server.route("app.example/api/tasks.task/upload", req -> {
            if (down[0]) {
                throw new IllegalStateException("down");
            }
            return Db.obj("url", "/uploads/" + System.nanoTime() + ".png");
        });
        List<String> sent = new ArrayList<>();
        // Records each formjson parameter so the submitted entries can be counted.
        server.route("app.example/api/tasks.task/updateOrder", req -> {
            sent.add(req.p("formjson"));
            return null;
        });
        TasksDetailsActivity detail = open(TasksDetailsActivity.class,
                new Intent().setClassName("com.draberel.ss", TasksDetailsActivity.class.getName()).putExtra("id", "1"));
        click(detail, R.id.tv_take);
        ViewGroup steps = detail.findViewById(R.id.ll_steps);
        ((EditText) steps.getChildAt(3).findViewById(R.id.edittext)).setText("13900000000");
        for (int i = 0; i < 3; i++) {
            steps.getChildAt(2).findViewById(R.id.ll_image).performClick();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.bt_photo).performClick();
            pickPhoto(detail);
            // The progress dialog must be closed after every pick, including the one whose upload
            // failed.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            down[0] = false;
        }
        click(detail, R.id.tv_submit);
        // Two successful uploads to the same step plus the phone field give two form entries, so
        // the step keeps only its last image.
        assertEquals(2, JsonParser.parseString(sent.get(0)).getAsJsonArray().size());
    }

    @Test
    public void claimingATaskWhoseDetailsFailedToLoadDoesNothing() {
        // Both detail routes throw, so neither screen loads its task, and claiming on either must
        // leave no order row.
        server.route("app.example/api/profit/profitDetail", req -> {
            throw new IllegalStateException("down");
        });
        server.route("app.example/api/tasks.task/taskDetail", req -> {
            throw new IllegalStateException("down");
        });
        click(open(TaskDetailsActivity.class,
                new Intent().setClassName("com.draberel.ss", TaskDetailsActivity.class.getName()).putExtra("id", 1)), R.id.bt_receive);
        click(open(TasksDetailsActivity.class,
                new Intent().setClassName("com.draberel.ss", TasksDetailsActivity.class.getName()).putExtra("id", "1")), R.id.tv_take);
        assertNull(row("profit_orders", "user_id", 1));
        assertNull(row("task_orders", "task_id", 1));
    }

    @Test
    public void myTasksShowTheFailedOrderAndTakeItAgain() {
        MyTaskListAvtivity mine = open(MyTaskListAvtivity.class);
        // My tasks shows five tabs and two orders, and the first order opens a detail screen with
        // the failure reason and a resubmit button.
        assertEquals(5, ((GridView) mine.findViewById(R.id.gv_title)).getAdapter().getCount());
        ListView list = mine.findViewById(R.id.lv_tasks);
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        Intent intent = started(mine, TaskOrderDetailsActivity.class);

        TaskOrderDetailsActivity order = open(TaskOrderDetailsActivity.class, intent);
        assertEquals("审核失败", text(order.getWindow().getDecorView(), R.id.txtTitle));
        assertEquals(View.VISIBLE, order.findViewById(R.id.ll_failed).getVisibility());
        assertEquals("截图不清晰", text(order.getWindow().getDecorView(), R.id.tv_failed));
        assertEquals("重新提交", text(order.getWindow().getDecorView(), R.id.tv_submit));
        ViewGroup steps = order.findViewById(R.id.ll_steps);
        // Replacing the image of step 1 and resubmitting sets order 2's status to 1 and finishes
        // the screen.
        steps.getChildAt(1).findViewById(R.id.ll_image).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.bt_photo).performClick();
        pickPhoto(order);
        click(order, R.id.tv_submit);
        assertEquals("1", Db.s(row("task_orders", "id", 2), "status"));
        assertTrue(order.isFinishing());
    }

    @Test
    public void myTasksAskForAFailedPageAgain() {
        MyTaskListAvtivity mine = open(MyTaskListAvtivity.class);
        List<String> pages = new ArrayList<>();
        server.route("app.example/api/tasks.task/myTasks", req -> {
            pages.add(req.p("page"));
            throw new IllegalStateException("down");
        });
        // Without any scrolling, both pulls still ask for page 2 again.
        pull(mine.findViewById(R.id.pullRefreshLayout), true);
        pull(mine.findViewById(R.id.pullRefreshLayout), true);
        assertEquals(List.of("2", "2"), pages);
    }

    @Test
    public void stepViewsShowTheImagesAndHintOfTheirStep() {
        TasksDetailsActivity detail = open(TasksDetailsActivity.class,
                new Intent().setClassName("com.draberel.ss", TasksDetailsActivity.class.getName()).putExtra("id", "2"));
        ViewGroup steps = detail.findViewById(R.id.ll_steps);
        // Task 2's first step shows two images, and the field of its second step takes its hint
        // from that step.
        assertEquals(2, ((ViewGroup) steps.getChildAt(0).findViewById(R.id.ll_imges)).getChildCount());
        assertEquals("微信昵称", ((EditText) steps.getChildAt(1).findViewById(R.id.edittext)).getHint().toString());
    }

    @Test
    public void tasksOfATypeFilterByFlag() {
        TaskMainActivity hall = open(TaskMainActivity.class);
        click(hall, R.id.ll_today_task);
        // The today-tasks entry starts TasksFormTypeActivity, which is opened with the captured
        // intent. It shows three tabs and two tasks, and tab 1 narrows the list to one.
        TasksFormTypeActivity list = open(TasksFormTypeActivity.class, started(hall, TasksFormTypeActivity.class));
        assertEquals("今日任务", text(list.getWindow().getDecorView(), R.id.txtTitle));
        GridView tabs = list.findViewById(R.id.gv_title);
        assertEquals(3, tabs.getAdapter().getCount());
        ListView tasks = list.findViewById(R.id.lv_tasks);
        assertEquals(2, tasks.getAdapter().getCount());
        tabs.performItemClick(null, 1, 1);
        Backend.await();
        assertEquals(1, tasks.getAdapter().getCount());
        tasks.performItemClick(null, 0, 0);
        assertEquals("1", started(list, TasksDetailsActivity.class).getStringExtra("id"));

        List<String> pages = new ArrayList<>();
        // A throwing taskList route checks that page 2 is asked for again after it fails.
        server.route("api.example/api/tasks.task/taskList", req -> {
            pages.add(req.p("page"));
            throw new IllegalStateException("down");
        });
        pull(list.findViewById(R.id.pullRefreshLayout), true);
        pull(list.findViewById(R.id.pullRefreshLayout), true);
        assertEquals(List.of("2", "2"), pages);
    }

    @Test
    public void rebateTaskIsClaimedAndReported() {
        TaskDetailsActivity detail = open(TaskDetailsActivity.class,
                new Intent().setClassName("com.draberel.ss", TaskDetailsActivity.class.getName()).putExtra("id", 1));
        assertEquals("淘宝垫付购买保温杯", text(detail.getWindow().getDecorView(), R.id.tv_product));
        // Submitting before the task is claimed is refused by toast, and claiming then succeeds.
        click(detail, R.id.bt_submit);
        assertEquals("请先领取任务", toast());
        click(detail, R.id.bt_receive);
        assertEquals("领取成功！", toast());
        click(detail, R.id.bt_submit);
        // After the claim, submit starts TaskSubmitActivity for a result, and its intent is kept
        // so the result can be handed back later.
        Intent intent = shadowOf(detail).getNextStartedActivityForResult().intent;

        TaskSubmitActivity submit = open(TaskSubmitActivity.class, intent);
        click(submit, R.id.ll_camera);
        pickPhoto(submit);
        // One screenshot is refused as too few, so a second one and a logistics number are added.
        click(submit, R.id.bt_submit);
        assertEquals("截图数量不足", toast());
        click(submit, R.id.ll_camera);
        pickPhoto(submit);
        ((EditText) submit.findViewById(R.id.edit_logistics)).setText("YT123456");
        // With ss.server set to Backend.cutOffAnswer(), the submit shows the network-failure
        // toast. Restoring the URL lets the same submit store the logistics number and two images
        // and set result 201.
        System.setProperty("ss.server", Backend.cutOffAnswer());
        click(submit, R.id.bt_submit);
        assertEquals("网络连接失败,请稍后重试", toast());
        System.setProperty("ss.server", server.url());
        click(submit, R.id.bt_submit);
        JsonObject order = row("profit_orders", "user_id", 1);
        assertEquals("YT123456", Db.s(order, "logistics"));
        assertEquals(2, order.getAsJsonArray("images").size());
        assertEquals(201, shadowOf(submit).getResultCode());

        // Returning result 201 to the detail screen makes it pass 201 on and finish.
        shadowOf(detail).receiveResult(intent, 201, new Intent());
        assertEquals(201, shadowOf(detail).getResultCode());
        assertTrue(detail.isFinishing());
    }
}
