/*
 * Deferred block registry: each block is declared as a supplier that runs only when block
 * registration fires, and item RegistryObjects from ItemRegistry are passed in so the blocks can
 * look up their serving or slice items later.
 */
package io.github.tordano.legendarydelicacies.init;

import io.github.tordano.legendarydelicacies.LegendaryDelicacies;
import io.github.tordano.legendarydelicacies.blocks.GlacialIceBlock;
import io.github.tordano.legendarydelicacies.blocks.HerbSoupPotBlock;
import io.github.tordano.legendarydelicacies.blocks.IcedRiceMedleyBlock;
import io.github.tordano.legendarydelicacies.blocks.LifeVinesBlock;
import io.github.tordano.legendarydelicacies.blocks.LifeVinesHeadBlock;
import io.github.tordano.legendarydelicacies.blocks.MossyCobblestoneCakeBlock;
import io.github.tordano.legendarydelicacies.blocks.NucleonStoveBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockRegistry {
    /**
     * Created with the mod id, so each name below is registered as legendary_delicacies:<name>.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, LegendaryDelicacies.MODID);

    /**
     * Feast blocks receive their serving item as a RegistryObject rather than the item, because
     * items are registered after blocks and are only resolved when a serving is taken.
     */
    public static final RegistryObject<Block> HERB_SOUP_POT = BLOCKS.register("herb_soup_pot",
            () -> new HerbSoupPotBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.5F).m_60955_(), ItemRegistry.HERB_SOUP, true));
    public static final RegistryObject<Block> ICED_RICE_MEDLEY = BLOCKS.register("iced_rice_medley",
            () -> new IcedRiceMedleyBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.5F).m_60955_(), ItemRegistry.ICED_RICE_MEDLEY_SERVING, true));
    public static final RegistryObject<Block> MOSSY_COBBLESTONE_CAKE = BLOCKS.register("mossy_cobblestone_cake",
            () -> new MossyCobblestoneCakeBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.5F), ItemRegistry.MOSSY_COBBLESTONE_CAKE_SLICE));
    public static final RegistryObject<Block> NUCLEON_STOVE = BLOCKS.register("nucleon_stove",
            () -> new NucleonStoveBlock(BlockBehaviour.Properties.m_284310_().m_60978_(3.5F)));
    public static final RegistryObject<Block> GLACIAL_ICE = BLOCKS.register("glacial_ice",
            () -> new GlacialIceBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.5F).m_60911_(0.98F).m_60977_().m_60955_()));
    /**
     * Vine head and body are separate blocks: the test shows seeds placing this head and the head
     * turning into LIFE_VINES_PLANT above newly grown vine.
     */
    public static final RegistryObject<Block> LIFE_VINES = BLOCKS.register("life_vines",
            () -> new LifeVinesHeadBlock(BlockBehaviour.Properties.m_284310_().m_60977_().m_60910_().m_60966_()));
    public static final RegistryObject<Block> LIFE_VINES_PLANT = BLOCKS.register("life_vines_plant",
            () -> new LifeVinesBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_()));
}
