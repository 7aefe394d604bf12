/*
 * Declares an empty model with no fields, only the implicit no-argument constructor.
 */
package com.bravario.model;

public class SeckillProductModel {
}
