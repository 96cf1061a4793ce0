/*
 * Checks value types and helpers against what the rest of the code relies on. It covers equality
 * and hashing of flags and parameterized types, the class-keyed props map and the lifecycle case
 * table. It also covers list fields, index-based record access, the SavedState parcel round trip
 * and the timing of double taps. The Robolectric runner supplies the parcel, clock and motion
 * events.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.SystemClock;
import android.view.AbsSavedState;
import android.view.MotionEvent;

import expo.modules.webview.OnRenderProcessGoneEvent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Value types, reflective types, records, saved state and the double-tap listener. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
   /**
    * These are public so getField can find them, and their declared generic types are the values
    * the test compares against.
    */
   public Map<String, Integer> map;
   public Map.Entry<String, int[]> entry;

   @Test
   public void configFlagsCompareByValue() {
      ConfigFlags flags = new ConfigFlags();
      flags.limit = Integer.MAX_VALUE;
      flags.visible = true;
      flags.active = true;
      assertEquals(ConfigFlags.DEFAULT, flags);
      assertEquals(ConfigFlags.DEFAULT.hashCode(), flags.hashCode());
      flags.active = false;
      assertNotEquals(ConfigFlags.DEFAULT, flags);
      // The test requires the hashes to differ here too, so the flag that changed has to feed the
      // hash.
      assertNotEquals(ConfigFlags.DEFAULT.hashCode(), flags.hashCode());
   }

   @Test
   public void parameterizedTypeMatchesTheJdks() throws Exception {
      Type jdk = getClass().getField("map").getGenericType();
      ParameterizedTypeImpl type = new ParameterizedTypeImpl(Map.class, null,
            new ArrayList<>(Arrays.asList(String.class, Integer.class)));
      // Equality is checked both ways, since the JDK type's own equals must accept this type as
      // well.
      assertEquals(jdk, type);
      assertEquals(type, jdk);
      assertEquals(jdk.hashCode(), type.hashCode());
      assertEquals("java.util.Map<java.lang.String, java.lang.Integer>", type.toString());

      Type owned = getClass().getField("entry").getGenericType();
      ParameterizedTypeImpl inner = new ParameterizedTypeImpl(Map.Entry.class, Map.class,
            new ArrayList<>(Arrays.asList(String.class, int[].class)));
      assertEquals(owned, inner);
      assertEquals(owned.hashCode(), inner.hashCode());
      assertEquals("java.util.Map$Entry<java.lang.String, int[]>", inner.getTypeName());
      // With no type arguments, the name has no angle brackets.
      assertEquals("java.util.List", new ParameterizedTypeImpl(List.class, null, new ArrayList()).getTypeName());
   }

   @Test
   public void classMapHoldsEachModelsKeys() {
      // The lookup works with any ClassRef of the class, because ClassRef equals and hashes by the
      // wrapped class.
      PropsInfo info = (PropsInfo) ClassPropsRegistry.classMap.get(ClassRefs.factory.classRefOf(PropModelB.class));
      // The models' keys share names but are distinct objects, so assertSame tells the models
      // apart.
      assertSame(PropModelB.first, info.first);
      assertSame(PropModelB.second, info.second);
      assertSame(PropModelB.third, info.third);
      assertSame(PropModelA.third, ((PropsInfo) ClassPropsRegistry.classMap.get(new ClassRef(PropModelA.class))).third);
      assertSame(PropModelC.first, ((PropsInfo) ClassPropsRegistry.classMap.get(new ClassRef(PropModelC.class))).first);
   }

   @Test
   public void lifecycleEventsMapToCases() {
      int[] cases = LifecycleSwitchMap.$SwitchMap$unnamed$LifecycleEvent;
      for (LifecycleEvent event : LifecycleEvent.values()) {
         // Each event maps to its ordinal plus one, so ON_CREATE maps to 1 and ON_ANY to 7.
         assertEquals(event.ordinal() + 1, cases[event.ordinal()]);
      }
   }

   @Test
   public void listFieldRefusesNull() {
      List items = Arrays.asList("a");
      assertSame(items, new ListField(FieldType.LIST, true, items).items);
      // Null is only checked for the non-optional case.
      assertThrows(NullPointerException.class, () -> new ListField(FieldType.LIST, false, null));
   }

   @Test
   public void renderProcessGoneEventByIndex() {
      RecordDescriptor descriptor = RenderProcessGoneEventAccessor.descriptor;
      assertSame(OnRenderProcessGoneEvent.class, descriptor.recordClass);
      OnRenderProcessGoneEvent event = new OnRenderProcessGoneEvent();
      String[] names = {"url", "title", "didCrash"};
      Object[] values = {"https://example.org", "Page", Boolean.TRUE};
      for (int index = 0; index < 3; index++) {
         PropertyDescriptor property = descriptor.properties[index];
         assertEquals(names[index], property.name);
         assertEquals(index, property.index);
         property.accessor.setProperty(event, index, values[index]);
         // Each property round-trips a value through its own accessor at its own index.
         assertEquals(values[index], property.accessor.getProperty(index, event));
      }
      assertSame(PropertyTypes.BOOLEAN, descriptor.properties[2].type);
      PropertyAccessor accessor = descriptor.properties[0].accessor;
      // An out-of-range index must fail with the index itself as the message, here "3".
      assertEquals("3", assertThrows(IllegalArgumentException.class, () -> accessor.getProperty(3, event)).getMessage());
      assertThrows(IllegalArgumentException.class, () -> accessor.setProperty(event, -1, "x"));
   }

   @Test
   public void savedStateSurvivesAParcel() {
      SavedState state = new SavedState(AbsSavedState.EMPTY_STATE);
      state.pressed = true;
      state.index = 7;
      state.progress = 0.25F;
      state.dismissed = true;
      Parcel parcel = Parcel.obtain();
      state.writeToParcel(parcel, 0);
      // Reading has to start where writing began, so the position returns to 0.
      parcel.setDataPosition(0);
      SavedState read = SavedState.CREATOR.createFromParcel(parcel);
      parcel.recycle();
      // checked was never set, so it has to come back false.
      assertFalse(read.checked);
      assertTrue(read.pressed);
      assertEquals(7, read.index);
      assertEquals(0.25F, read.progress, 0F);
      assertTrue(read.dismissed);
      assertSame(AbsSavedState.EMPTY_STATE, read.getSuperState());
   }

   @Test
   public void doubleTapsAreToldApart() {
      List<Boolean> taps = new ArrayList<>();
      TapTargetView owner = new TapTargetView() {
         @Override
         public void performTap() {
            taps.add(isDoubleTapCandidate);
         }
      };
      DoubleTapTouchListener listener = new DoubleTapTouchListener(owner);
      long now = SystemClock.uptimeMillis();
      // Both events carry the same time stamps, so the gaps the listener sees come from the clock
      // that SystemClock.sleep advances.
      MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0F, 0F, 0);
      MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0F, 0F, 0);
      // This puts the first tap after a 1000 ms gap.
      owner.lastTouchTime = now - 1000L;
      assertFalse(listener.onTouch(null, down));
      assertFalse(listener.onTouch(null, up));
      SystemClock.sleep(200L);
      listener.onTouch(null, up);
      SystemClock.sleep(301L);
      listener.onTouch(null, up);
      // Three taps are expected, marked false, true and false, across gaps of 1000, 200 and 301
      // ms.
      assertEquals(Arrays.asList(false, true, false), taps);
   }
}
