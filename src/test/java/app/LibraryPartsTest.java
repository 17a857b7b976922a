/*
 * Robolectric tests that fix the observable behaviour of several short-named classes and helpers
 * by driving them through public members and asserting the results: p's hint, width and pop-up,
 * a_2's theme wrapping, q's end icon clearing, the StringBuilderFactory helpers and readInterface,
 * WorkerCompletionRunnable's hand-off and bs2's event forwarding. Each test works on the activity
 * built for its own test instance, since JUnit creates a new instance per test.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.ArrayAdapter;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.services.binding.remote.interfaces.ServiceInterface;
import app.services.concurrency.futures.work.WorkFuture;
import app.util.text.StringBuilderFactory;
import app.worker.tracking.WorkerCompletionRunnable;

import b.b.g.c_2;

import c.f.b.a.e.a.bs2;
import c.f.b.a.e.a.zr2;
import c.f.b.b.y.p;
import c.f.b.b.y.q;
import c.f.b.b.z.a.a_2;

import com.alvirix.spinthewheel.spinthescratch.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private TextInputLayout layout() {
        return new TextInputLayout(activity, Robolectric.buildAttributeSet().addAttribute(android.R.attr.hint, "Fruit").build());
    }

    /**
     * Width p takes when its parent allows at most limit pixels across and sets no height limit.
     */
    private static int widthUnder(p field, int limit) {
        field.measure(View.MeasureSpec.makeMeasureSpec(limit, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        return field.getMeasuredWidth();
    }

    @Test
    public void theDropDownFieldTakesItsHintFromTheLayoutAndFitsUpToFifteenItems() {
        TextInputLayout layout = layout();
        p field = new p(activity, null);
        layout.addView(field);
        activity.setContentView(layout);
        // The hint comes from the enclosing layout's hint attribute and goes away when hint
        // display is turned off.
        assertEquals("Fruit", field.getHint().toString());
        layout.setHintEnabled(false);
        assertNull(field.getHint());

        List<String> items = new ArrayList<>(Collections.nCopies(15, "Fig"));
        field.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
        layout.getEndIconView().measure(0, 0);
        // Width checks: adding a long 16th item leaves the width as measured for 15 short ones,
        // while moving the long text to index 3 widens it, so only the first 15 items count; under
        // a limit one pixel below, the width is clamped to that limit.
        int narrow = widthUnder(field, 2000);
        items.add("A much longer fruit name than any other");
        field.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
        assertEquals(narrow, widthUnder(field, 2000));
        items.set(3, "A much longer fruit name than any other");
        field.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
        int wide = widthUnder(field, 2000);
        assertTrue(wide > narrow);
        assertEquals(wide - 1, widthUnder(field, wide - 1));

        field.setText("");
        // p.a fills in text without opening the pop-up.
        p.a(field, "Plum");
        assertEquals("Plum", field.getText().toString());
        assertFalse(field.isPopupShowing());

        shadowOf((AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE)).setTouchExplorationEnabled(true);
        field.showDropDown();
        assertTrue(field.e.isShowing());
        // Clicking item 3 in the pop-up copies its text into the field and closes the pop-up, as
        // o's listener does.
        field.e.performItemClick(3);
        assertEquals("A much longer fruit name than any other", field.getText().toString());
        assertFalse(field.e.isShowing());
    }

    @Test
    public void theDropDownFieldDropsItsKeyListenerForInputTypeNone() {
        AttributeSet none = Robolectric.buildAttributeSet().addAttribute(android.R.attr.inputType, "none").build();
        // inputType none leaves the field without a key listener, so keys cannot edit it; without
        // attributes it keeps one.
        assertNull(new p(activity, none).getKeyListener());
        assertNotNull(new p(activity, null).getKeyListener());
    }

    @Test
    public void theThemeOverlayWrapsOnce() {
        AttributeSet overlay = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@android:style/ThemeOverlay.Material.Dark").build();
        // a_2.a wraps a context in c_2 holding the overlay style from materialThemeOverlay,
        // returns an already wrapped context unchanged rather than wrapping it again, and returns
        // the context itself when no attributes are given.
        Context themed = a_2.a(activity, overlay, 0, 0);
        assertTrue(themed instanceof c_2);
        assertEquals(android.R.style.ThemeOverlay_Material_Dark, ((c_2) themed).a);
        assertSame(themed, a_2.a(themed, overlay, 0, 0));
        assertSame(activity, a_2.a(activity, null, 0, 0));
    }

    @Test
    public void theEndIconIsClearedWhole() {
        TextInputLayout layout = layout();
        layout.setEndIconOnClickListener(v -> { });
        layout.setEndIconDrawable(new ColorDrawable());
        layout.setEndIconContentDescription("Open");
        // q's a() clears the end icon's click listener, drawable and content description together.
        new q(layout).a();
        assertFalse(layout.getEndIconView().hasOnClickListeners());
        assertNull(((android.widget.ImageView) layout.getEndIconView()).getDrawable());
        assertNull(layout.getEndIconView().getContentDescription());
    }

    @Test
    public void theStringHelpersDoWhatTheirCommentsSay() {
        StringBuilder builder = new StringBuilder("x");
        assertEquals("xab", StringBuilderFactory.appendTwo(builder, "a", "b"));
        assertEquals("xabcde", StringBuilderFactory.appendThree(builder, "c", "d", "e"));
        StringBuilderFactory.appendFourTo(builder, "1", "2", "3", "4");
        assertEquals("xabcde1234", builder.toString());
        assertEquals(10f, StringBuilderFactory.scaleOffset(5, 2, 3, 1), 0);
        // sumInts wraps on overflow: MAX_VALUE + 1 gives MIN_VALUE.
        assertEquals(Integer.MIN_VALUE, StringBuilderFactory.sumInts(Integer.MAX_VALUE, 1, 0, 0));
        assertEquals("id=7", StringBuilderFactory.buildWithCapacity(1, "id=", 7));
        assertEquals("a1b2", StringBuilderFactory.buildWithCapacityFive(1, "a", 1, "b", 2));
        // Null arguments are appended as the text null.
        assertEquals("basenull", StringBuilderFactory.concatUri("base", null));
        assertEquals("anullb", StringBuilderFactory.concatFragment("a", null, "b"));
        assertEquals("You Won 25 Coin", StringBuilderFactory.concatThree("You Won ", "25", " Coin"));

        IllegalStateException cause = new IllegalStateException("lost");
        // remoteFailure returns a RemoteException with neither message nor cause; both go to the
        // log, checked here through the newest ShadowLog entry.
        RemoteException failure = StringBuilderFactory.remoteFailure("bind failed", cause);
        assertNull(failure.getMessage());
        assertNull(failure.getCause());
        ShadowLog.LogItem logged = ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1);
        assertEquals("bind failed", logged.msg);
        assertSame(cause, logged.throwable);
    }

    @Test
    public void readInterfaceGivesTheLocalServiceOrAProxyToTheRemoteOne() {
        ServiceInterface.Stub local = new ServiceInterface.Stub() { };
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(local);
        parcel.setDataPosition(0);
        // A binder from this process resolves to the same stub object, while a plain Binder has no
        // local interface and comes back wrapped in a proxy whose asBinder is that binder.
        assertSame(local, StringBuilderFactory.readInterface(parcel));

        Binder remote = new Binder();
        parcel = Parcel.obtain();
        parcel.writeStrongBinder(remote);
        parcel.setDataPosition(0);
        assertSame(remote, StringBuilderFactory.readInterface(parcel).asBinder());
    }

    @Test
    public void theWorkerRetriesWhenAskedElseHandsTheFutureOn() throws Exception {
        ConstraintTrackingWorker retrying = new ConstraintTrackingWorker();
        // With h_2 set, the runnable resolves i_2 with RETRY.
        retrying.h_2 = true;
        new WorkerCompletionRunnable(retrying, new WorkFuture()).run();
        assertEquals(ConstraintTrackingWorker.RETRY, retrying.i_2.get());

        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        WorkFuture inner = new WorkFuture();
        Thread completion = new Thread(new WorkerCompletionRunnable(worker, inner));
        // Holding worker.g keeps the runnable's thread alive past 200 ms, so the runnable waits on
        // g's monitor; once released the thread ends, but i_2 stays pending until inner completes
        // and then takes inner's value.
        synchronized (worker.g) {
            completion.start();
            completion.join(200);
            assertTrue(completion.isAlive());
        }
        completion.join();
        assertFalse(worker.i_2.isDone());
        inner.complete("done");
        assertEquals("done", worker.i_2.get(1, TimeUnit.SECONDS));
    }

    @Test
    public void theAdListenerFragmentPassesEachEventOn() {
        List<String> heard = new ArrayList<>();
        bs2 listener = new bs2(new c.f.b.a.a.c_2() {
            @Override public void b() { heard.add("closed"); }
            @Override public void c(int errorCode) { heard.add("failed " + errorCode); }
            @Override public void d() { heard.add("opened"); }
            @Override public void f() { heard.add("left"); }
            @Override public void h() { heard.add("loaded"); }
            @Override public void C() { heard.add("clicked"); }
        });
        // Eight calls yield six callbacks in this order, so two of the calls pass nothing on;
        // zr2(3) reaches the listener as error code 3.
        listener.a();
        listener.V(new zr2(3));
        listener.c();
        listener.e();
        listener.f();
        listener.i();
        listener.b();
        listener.I(1);
        assertEquals(Arrays.asList("closed", "failed 3", "left", "clicked", "loaded", "opened"), heard);
        // A null delegate must not make V throw.
        new bs2(null).V(new zr2(3));
    }
}
