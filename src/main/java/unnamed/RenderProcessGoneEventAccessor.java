package unnamed;

import expo.modules.kotlin.records.Field;
import expo.modules.webview.OnRenderProcessGoneEvent;

import java.util.Objects;

/**
 * Describes the OnRenderProcessGoneEvent record to the record machinery and reads or writes its
 * fields by property index.
 */
public final class RenderProcessGoneEventAccessor implements PropertyAccessor {
   public static final RecordDescriptor descriptor;

   static {
      RenderProcessGoneEventAccessor accessor = new RenderProcessGoneEventAccessor();
      PropertyDescriptor[] properties = new PropertyDescriptor[3];
      AnnotationRef[] classAnnotations = {new AnnotationRef(2, UColumn.class)};
      AnnotationRef[] urlAnnotations = {new AnnotationRef(2, Field.class)};
      // url and title share the string type; only didCrash uses the boolean type.
      FieldBase stringType = PropertyTypes.STRING;
      properties[0] = new PropertyDescriptor("url", urlAnnotations, stringType, 0, accessor);
      AnnotationRef[] titleAnnotations = {new AnnotationRef(2, Field.class)};
      properties[1] = new PropertyDescriptor("title", titleAnnotations, stringType, 1, accessor);
      AnnotationRef[] didCrashAnnotations = {new AnnotationRef(2, Field.class)};
      properties[2] = new PropertyDescriptor("didCrash", didCrashAnnotations, PropertyTypes.BOOLEAN, 2, accessor);
      FieldMarker[] markers = {
         new FieldMarker(24),
         new FieldMarker(24),
         new FieldMarker(24),
         new FieldMarker(24),
         new FieldMarker(24),
         new FieldMarker(24),
         new FieldMarker(24)
      };
      descriptor = new RecordDescriptor(OnRenderProcessGoneEvent.class, classAnnotations, properties, markers);
   }

   @Override
   public final void setProperty(Object record, int index, Object value) {
      if (index != 0) {
         if (index != 1) {
            if (index == 2) {
               Objects.requireNonNull(value);
               ((OnRenderProcessGoneEvent) record).didCrash = (Boolean) value;
               return;
            }
            Errors.fail(String.valueOf(index));
            return;
         }
         Objects.requireNonNull(value);
         ((OnRenderProcessGoneEvent) record).title = (String) value;
         return;
      }
      Objects.requireNonNull(value);
      ((OnRenderProcessGoneEvent) record).url = (String) value;
   }

   @Override
   public final Object getProperty(int index, Object record) {
      if (index != 0) {
         if (index != 1) {
            if (index == 2) {
               return ((OnRenderProcessGoneEvent) record).getDidCrash();
            }
            Errors.fail(String.valueOf(index));
            return null;
         }
         return ((OnRenderProcessGoneEvent) record).getTitle();
      }
      return ((OnRenderProcessGoneEvent) record).getUrl();
   }
}
