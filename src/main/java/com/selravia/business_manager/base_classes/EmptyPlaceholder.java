/*
 * Empty class with no fields or methods, holding no state or behaviour.
 */
package com.selravia.business_manager.base_classes;

public class EmptyPlaceholder {
}
