/*
 * Sorts an int array in place, ascending, by pairwise swaps; empty arrays are unchanged.
 */
package com.cylania.almanac;

public final class IntArraySorter {
	public static void sortAscending(int[] values){
		for(int i=0;i<values.length;i++){
			for(int j=i+1;j<values.length;j++){
				if(values[i]>values[j]){
					int t=values[i];
					values[i]=values[j];
					values[j]=t;
				}
			}
		}
	}
}
