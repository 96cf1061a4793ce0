/*
 * Maps the class references of three prop model classes to PropsInfo objects holding each class's
 * three prop keys.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public abstract class ClassPropsRegistry {
   public static final Map classMap;

   static {
      Pair[] pairs = new Pair[3];
      ClassRefFactory factory = ClassRefs.factory;
      ClassRef modelA = factory.classRefOf(PropModelA.class);
      PropsInfo infoA = new PropsInfo(PropModelA.first, PropModelA.second, PropModelA.third);
      pairs[0] = new Pair<>(modelA, infoA);
      ClassRef modelB = factory.classRefOf(PropModelB.class);
      PropsInfo infoB = new PropsInfo(PropModelB.first, PropModelB.second, PropModelB.third);
      pairs[1] = new Pair<>(modelB, infoB);
      ClassRef modelC = factory.classRefOf(PropModelC.class);
      PropsInfo infoC = new PropsInfo(PropModelC.first, PropModelC.second, PropModelC.third);
      pairs[2] = new Pair<>(modelC, infoC);
      classMap = MapUtils.mapOf(pairs);
   }
}
