/*
 * Returns Arrays.asList of the array: a fixed-size list backed by that array.
 */
package app.arrays;

import java.util.Arrays;
import java.util.List;

public class ArraysKt {

   public static final List asList(Object[] array){
       return Arrays.asList(array);
   }
}
