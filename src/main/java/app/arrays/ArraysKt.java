package app.arrays;

import java.util.Arrays;
import java.util.List;

import k.d_2;

public class ArraysKt extends d_2 {

   /**
    * Returns a fixed-size list backed by the array, so add and remove throw.
    */
   public static final List asList(Object[] $this$asList){
       return Arrays.asList($this$asList);
   }
}
