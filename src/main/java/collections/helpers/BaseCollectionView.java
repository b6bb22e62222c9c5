/*
 * Empty abstract class in this package that extends BaseMapView and adds no members.
 */
package collections.helpers;

abstract class BaseCollectionView extends BaseMapView{
}
